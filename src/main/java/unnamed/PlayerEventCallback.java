package unnamed;

/** Told when an ad phase's media starts playing. */
public interface PlayerEventCallback {
    void onPlayStarted();
}
