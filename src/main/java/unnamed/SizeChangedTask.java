package unnamed;

/**
 * Hands a video frame processor's new output size (MultiSourceTracker of a VideoRenderer) to the
 * renderer's listener, which hears it as a SampleSink, on the renderer's executor.
 */
public final class SizeChangedTask implements Runnable {
    public final MultiSourceTracker tracker;
    public final int width;
    public final int height;

    public SizeChangedTask(MultiSourceTracker tracker, int width, int height) {
        this.tracker = tracker;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ((SampleSink) ((VideoRenderer) this.tracker.target).listener).onOutputSizeChanged(this.width, this.height);
    }
}
