package unnamed;

/** Locks (true) or unlocks the visibility of the view under key. */
public final class LockVisibilityTask extends AdRendererUpdate {
    public final boolean locked;

    public LockVisibilityTask(AdPhaseController controller, String key, kotlin.coroutines.Continuation continuation, boolean locked) {
        super(controller, key);
        this.locked = locked;
    }
}
