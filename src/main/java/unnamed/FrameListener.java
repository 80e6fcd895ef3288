package unnamed;

/** Told about the frames of a playing video: a dropped frame, and the end of playback. */
public interface FrameListener {
    void onFrameDropped();

    void onEnded();
}
