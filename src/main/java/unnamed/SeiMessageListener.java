package unnamed;

/** Hears the SEI messages read from a video stream, each with its presentation time in microseconds. */
public interface SeiMessageListener {
    void onPositionUpdate(long timeUs, ParsableByteArray reader);

    void onFrameReleased(long timeUs, ParsableByteArray parsableByteArray);
}
