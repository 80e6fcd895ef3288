package unnamed;

/** Sets a numeric value of the view under key (kind 0 from setLongValue, 1 from setCount). */
public final class ValueUpdateTask extends AdRendererUpdate {
    public final Integer value;
    public final int kind;

    public ValueUpdateTask(AdPhaseController controller, String key, kotlin.coroutines.Continuation continuation, Integer value, int kind) {
        super(controller, key);
        this.value = value;
        this.kind = kind;
    }
}
