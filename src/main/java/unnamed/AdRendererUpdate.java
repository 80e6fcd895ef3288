package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The base of the ad renderer updates TaggedWrapper launches for an AdPhaseController (content,
 * values, positions, progress, visibility of the view under a key). The renderer that would apply
 * them belongs to the ad SDK, which is absent here, so a launched update completes without change.
 */
public abstract class AdRendererUpdate implements Function2 {
    public final Object controller;
    public final String key;

    protected AdRendererUpdate(Object controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
