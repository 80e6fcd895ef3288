package unnamed;

/**
 * Tracks an ad click's outcome for the ad SDK (TaggedWrapper kind 21). The SDK's tracker is absent
 * here, so every click is reported back to the callback as not tracked.
 */
public final class ClickTracker {
    public static final TrackerConfig config = new TrackerConfig();

    private ClickTracker() {
    }

    public static void track(ClickEvent clickEvent, TrackingCallback callback) {
        if (callback != null) {
            callback.onComplete(TrackingError.create("click tracking unavailable"));
        }
    }
}
