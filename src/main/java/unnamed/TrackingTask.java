package unnamed;

/** Records one tracking event (kind) on an ad's tracker; DispatchWrapper posts it to the UI thread. */
public final class TrackingTask implements Runnable {
    public final AdTracker tracker;
    public final int kind;

    public TrackingTask(AdTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.track(kind);
    }
}
