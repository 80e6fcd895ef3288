package unnamed;

/** Receives the outcome of a tracking call; the receiver casts it. */
public interface TrackCallback {
    void onTrackEvent(Object result);
}
