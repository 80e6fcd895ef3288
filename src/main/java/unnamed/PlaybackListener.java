package unnamed;

/**
 * Receives track selection, seek, size change and position events.
 */
public interface PlaybackListener {

    void onTrackSelected(TrackFormat format);

    void onSeek(long time);

    void onSizeChanged(int width, int height);

    void onPosition(long time);

    /** The first video frame was rendered to output at renderTimeMs (elapsed realtime). */
    default void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    /** Video was disabled; counters hold the decoder's final counts. */
    default void onVideoDisabled(androidx.media3.exoplayer.DecoderCounters counters) {
    }
}
