package unnamed;

/**
 * Receives track selection, seek, size change and position events.
 */
public interface PlaybackListener {

    void onTrackSelected(TrackFormat format);

    void onSeek(long time);

    void onSizeChanged(int width, int height);

    void onPosition(long time);
}
