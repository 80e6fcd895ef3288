package unnamed;

/** An event sent to a media player's TrackListener. */
public interface TrackListenerEvent {
    void handle(TrackListener listener);
}
