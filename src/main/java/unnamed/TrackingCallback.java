package unnamed;

/** Told when a tracking call finishes: with its error (a TrackingError), or null when it succeeded. */
public interface TrackingCallback {
    void onComplete(Object error);
}
