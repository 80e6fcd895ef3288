package unnamed;

/** The output side of a frame processor: told of each processed frame. */
public interface FrameProcessingListener {
    void onFrameReady(TextureFrame frame);
}
