package unnamed;

/**
 * Hands one event of a video frame processor (MultiSourceTracker of a VideoRenderer) to the
 * renderer's listener on the renderer's executor: kind 1, a frame at timeUs is ready to render;
 * kind 3, the stream ended. The listener hears these as a SampleSink.
 */
public final class TimedTask implements Runnable {
    public final MultiSourceTracker tracker;
    public final long timeUs;
    public final int kind;

    public TimedTask(MultiSourceTracker tracker, long timeUs, int kind) {
        this.tracker = tracker;
        this.timeUs = timeUs;
        this.kind = kind;
    }

    public TimedTask(MultiSourceTracker tracker, int kind) {
        this(tracker, tracker.timeUs, kind);
    }

    @Override
    public void run() {
        SampleSink listener = (SampleSink) ((VideoRenderer) this.tracker.target).listener;
        switch (this.kind) {
            case 1:
                listener.onOutputFrameAvailableForRendering(this.timeUs);
                return;
            default:
                listener.onEnded();
        }
    }
}
