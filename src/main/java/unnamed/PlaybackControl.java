package unnamed;

/**
 * Gets and sets playback parameters and reports the current position in microseconds.
 */
public interface PlaybackControl {
    PlaybackSettings getPlaybackParameters();

    void setPlaybackParameters(PlaybackSettings parameters);

    long getPositionUs();
}
