package unnamed;

import java.io.IOException;

/**
 * Reads an image header from a stream: one byte, a big-endian 16-bit value, or a skip of four
 * bytes that reports how many were actually skipped.
 */
public interface ReadCallback {
    int readByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skipBytes() throws IOException;
}
