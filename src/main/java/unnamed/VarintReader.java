package unnamed;

/**
 * Reads EBML variable-length integers: the count of leading zero bits of the first byte gives the
 * length (1 to 8 bytes). lastLength keeps the byte length of the last value read.
 */
public final class VarintReader {
    private static final long[] VARINT_LENGTH_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    public final byte[] scratch = new byte[8];
    public int state;
    public int lastLength;

    public void reset() {
        state = 0;
        lastLength = 0;
    }

    /**
     * Reads a varint. Returns -1 at the end of input when allowEndOfInput is set, and -2 when the
     * length exceeds maximumAllowedLength.
     */
    public long readUnsignedVarint(ExtractorInputSourceBase input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (state == 0) {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int firstByte = scratch[0] & 0xFF;
            lastLength = parseUnsignedVarintLength(firstByte);
            if (lastLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        if (lastLength > maximumAllowedLength) {
            state = 0;
            return -2;
        }
        if (lastLength != 1) {
            input.readFully(scratch, 1, lastLength - 1);
        }
        state = 0;
        return assembleVarint(scratch, lastLength, removeLengthMask);
    }

    public int getLastLength() {
        return lastLength;
    }

    /** The byte length a varint starting with firstByte has, or -1 if it has no length marker. */
    public static int parseUnsignedVarintLength(int firstByte) {
        for (int i = 0; i < VARINT_LENGTH_MASKS.length; i++) {
            if ((VARINT_LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long assembleVarint(byte[] varintBytes, int varintLength, boolean removeLengthMask) {
        long value = varintBytes[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~VARINT_LENGTH_MASKS[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            value = (value << 8) | (varintBytes[i] & 0xFFL);
        }
        return value;
    }
}
