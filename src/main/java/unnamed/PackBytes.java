package unnamed;

/** Reads big-endian values straight out of a byte array, without a buffer object. */
public final class PackBytes {
    private PackBytes() {
    }

    /** The big-endian int of the four bytes at position, e.g. 00 00 01 BA gives 442. */
    public static int peekIntAt(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24)
                | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8)
                | (data[position + 3] & 0xFF);
    }
}
