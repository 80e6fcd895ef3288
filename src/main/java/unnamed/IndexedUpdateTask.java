package unnamed;

/** Sets an index of the view under key (kind 0 from setIntValue, 1 from setPosition). */
public final class IndexedUpdateTask extends AdRendererUpdate {
    public final AdPhaseController owner;
    public final Integer index;
    public final int kind;

    public IndexedUpdateTask(AdPhaseController controller, String key, kotlin.coroutines.Continuation continuation, AdPhaseController owner, Integer index, int kind) {
        super(controller, key);
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }
}
