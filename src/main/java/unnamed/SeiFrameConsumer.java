package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** Takes the SEI messages of a released video frame at its presentation time (TaggedCallback writes them to caption outputs). */
public interface SeiFrameConsumer {
    void onFrameReleased(long timeUs, ParsableByteArray parsableByteArray);
}
