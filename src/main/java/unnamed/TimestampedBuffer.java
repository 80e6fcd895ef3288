package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * A DecoderInputBuffer that also carries a mutable timestamp.
 */
public final class TimestampedBuffer extends DecoderInputBuffer {
    public long timestamp;

    public TimestampedBuffer(int i) {
        super(i);
    }
}
