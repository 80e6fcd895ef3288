package unnamed;

/**
 * Told about the frames of a playing video: a dropped frame, the end of playback, a seek, a new
 * output size or format.
 */
public interface FrameListener {
    void onFrameDropped();

    void onEnded();

    /** Playback moved to the position. */
    void seekTo(long positionUs);

    /** The output size changed. */
    void onScrollChanged(int width, int height);

    /** The output format failed or changed (the format's report). */
    void addListener(TrackFormat format);

    boolean isReady();
}
