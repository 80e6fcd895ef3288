package unnamed;

/**
 * A GL processing stage frames pass through: it takes input frames, is told when the input ends
 * or is flushed, and gets back the output frames the next stage is done with.
 */
public interface FrameStage {
    void queueInputFrame(FrameSource source, TextureFrame frame, long presentationTimeUs);

    void signalEndOfCurrentInputStream();

    void flush();

    void releaseOutputFrame(TextureFrame frame);
}
