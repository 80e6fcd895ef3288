package unnamed;

import java.nio.ByteBuffer;

public final class BufferAccumulator extends BaseMediaFrame {
    public long presentationTimeUs;
    public int frameCount;
    public int maxFrames;

    public BufferAccumulator(int priority) {
        super(priority);
    }

    /**
     * Clearing frameCount makes the next append count as the first frame again.
     */
    @Override
    public final void reset() {
        super.reset();
        this.frameCount = 0;
    }

    public final boolean hasFrames() {
        boolean bl = this.frameCount > 0;
        return bl;
    }

    /**
     * Returns false when the buffer holds maxFrames frames, or when the new data would push the
     * position past 3072000 bytes. The first frame is always accepted whatever its size.
     */
    public final boolean appendBuffer(BaseMediaFrame source) {
        int i;

        // The source must carry none of flags 1073741824, 268435456 or 4.
        StateChecks.check(!source.hasFlag(1073741824));
        StateChecks.check(!source.hasFlag(268435456));
        StateChecks.check(!source.hasFlag(4));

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

        // Only the first frame sets timeUs and copies flag 1.
        if (i == 0) {
            timeUs = source.timeUs;
            if (source.hasFlag(1)) {
                flags = 1;
            }
        }

        ByteBuffer byteBuffer = source.data;
        if (byteBuffer != null) {
            ensureSpace(byteBuffer.remaining());
            this.data.put(byteBuffer);
        }

        // Tracks the time of the most recently appended frame.
        presentationTimeUs = source.timeUs;
        return true;
    }
}
