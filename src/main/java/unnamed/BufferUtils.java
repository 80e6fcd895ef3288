package unnamed;

import java.nio.ByteBuffer;

/** ByteBuffer helpers. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** Moves the buffer back to position 0 and returns it, so it is read from the start. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
