package unnamed;

import java.io.IOException;

/** Reads big-endian values from a byte source. */
public interface ReadableInput {
    short readByte() throws IOException;

    int readInt() throws IOException;

    /** Reads n bytes into array; the count read. */
    int readFully(int n, byte[] array) throws IOException;

    long skip(long n) throws IOException;
}
