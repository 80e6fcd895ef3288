package unnamed;

/** Sets the progress of the view under key: max and current in ms and the percent they give. */
public final class ProgressUpdateTask extends AdRendererUpdate {
    public final long maxMs;
    public final long currentMs;
    public final float percent;

    public ProgressUpdateTask(AdPhaseController controller, String key, kotlin.coroutines.Continuation continuation, long maxMs, long currentMs, float percent) {
        super(controller, key);
        this.maxMs = maxMs;
        this.currentMs = currentMs;
        this.percent = percent;
    }
}
