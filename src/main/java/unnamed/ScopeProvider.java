/*
 * Supplies, by kind, a coroutine context piece for an AndroidEngine: kind 0 returns the shared
 * dispatcher after calling getConfig, and any other kind builds a context from a new parent job,
 * an exception-handler element, the owner's lazy context and a name label.
 */
package unnamed;

public final class ScopeProvider implements ThunkFunction {
    public final int kind;
    public final AndroidEngine owner;

    public ScopeProvider(AndroidEngine androidEngine, int i) {
        this.kind = i;
        this.owner = androidEngine;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.getConfig();
                return CoroutineContextHolder.dispatcher;
            default:
                return ServiceLocator.combine(new ParentJob(null), new KeyedContextElement(ContextKeys.exceptionHandler, 0))
                        .plus((ContextElement) this.owner.lazyContext.getValue())
                        .plus(new CoroutineLabel("ktor-android-context"));
        }
    }
}
