/*
 * Packs several decoder input samples into one buffer: appendBuffer copies each sample's bytes
 * after the previous ones and counts frames, and clear resets that count so the buffer can be
 * filled again. The first sample sets timeUs and the key-frame flag, while presentationTimeUs
 * tracks the last sample appended.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class BufferAccumulator extends DecoderInputBuffer {
    public long presentationTimeUs;
    public int frameCount;
    public int maxFrames;

    public BufferAccumulator(int priority) {
        super(priority);
    }

    @Override
    public final void clear() {
        super.clear();
        this.frameCount = 0;
    }

    public final boolean hasFrames() {
        boolean bl = this.frameCount > 0;
        return bl;
    }

    public final boolean appendBuffer(DecoderInputBuffer source) {
        int i;

        Preconditions2.checkArgument(!source.isEncrypted());
        Preconditions2.checkArgument(!source.hasSupplementalData());
        Preconditions2.checkArgument(!source.isEndOfStream());

        // The frame and byte limits apply only once a frame is held, so a first sample is always
        // accepted whatever its size. A false return happens before any field changes.
        if (this.hasFrames()) {
            if (this.frameCount >= this.maxFrames) {
                return false;
            }
            if (source.data != null) {
                ByteBuffer byteBuffer = this.data;
                if (byteBuffer != null && byteBuffer.position() + source.data.remaining() > 3072000) {
                    return false;
                }
            }
        }

        i = this.frameCount;
        this.frameCount = i + 1;

        // Only the first frame sets timeUs and copies the key-frame flag (1).
        if (i == 0) {
            timeUs = source.timeUs;
            if (source.isKeyFrame()) {
                setFlags(1);
            }
        }

        ByteBuffer byteBuffer = source.data;
        if (byteBuffer != null) {
            ensureSpaceForWrite(byteBuffer.remaining());
            this.data.put(byteBuffer);
        }

        presentationTimeUs = source.timeUs;
        return true;
    }
}
