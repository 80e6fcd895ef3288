package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * A DecoderInputBuffer that also carries timeUs. The argument i is passed through to the superclass
 * unchanged.
 */
public class SizedBuffer extends DecoderInputBuffer {
    public long timeUs;

    public SizedBuffer(int i) {
        super(i);
    }
}
