package unnamed;

/** The input side of a frame processor: frames come in, then a flush or the end of input. */
public interface FrameInputListener {
    void onBytesReceived(TextureFrame frame, long presentationTimeUs);

    void onReady();

    void onFlush();

    void onStopped();
}
