/*
 * Runs one deferred step on a PluginDefinition when invoked. Action types 0, 1 and 2 call load().
 * Any other type sets StartupFlags.started and then calls loadAll(). It returns kotlin Unit so it
 * can serve as a no-result thunk.
 */
package unnamed;

public final class LifecycleAction implements ThunkFunction {

    public final int actionType;

    public final PluginDefinition controller;

    public LifecycleAction(PluginDefinition pluginDefinition, int actionType) {
        this.actionType = actionType;
        this.controller = pluginDefinition;
    }

    @Override
    public final Object invoke() {
        // The first three types make the same call; any other value, negative included, takes the
        // default path.
        switch (this.actionType) {
            case 0: {
                this.controller.load();
                break;
            }
            case 1: {
                this.controller.load();
                break;
            }
            case 2: {
                this.controller.load();
                break;
            }
            default: {
                // The flag is set before loadAll, so anything loadAll reaches already sees started
                // as true.
                StartupFlags.started = true;
                this.controller.loadAll();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
