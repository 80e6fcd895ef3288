package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** Takes the SEI payload of a video sample at its presentation time (TaggedCallback writes it to caption outputs). */
public interface SeiPayloadConsumer {
    void onPositionUpdate(long timeUs, ParsableByteArray reader);
}
