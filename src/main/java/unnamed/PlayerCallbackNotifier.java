package unnamed;

/** Tells one player listener about an event. */
public interface PlayerCallbackNotifier {
    void notifyCallback(TrackListener listener);
}
