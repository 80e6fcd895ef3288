package unnamed;

/** Hears a FrameTracker: seeks, dropped frames (at the last position), size and format changes, the end. */
public interface FrameTrackerListener {
    void seekTo(long positionUs);

    void onFrameDropped(long positionUs);

    void onScrollChanged(int width, int height);

    void addListener(TrackFormat format);

    void onEnded(long positionUs);
}
