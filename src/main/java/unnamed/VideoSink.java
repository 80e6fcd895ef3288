package unnamed;

/**
 * Told each time a codec has rendered an output frame to its surface.
 */
public interface VideoSink {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
