package unnamed;

/**
 * Reads a byte array bit by bit, most significant bit first (the media parsers' copy of media3's
 * ParsableBitArray). kind tells what the reader is used for; data, byteLimit and the position
 * are plain fields.
 */
public final class BitReader {
    public final int kind;
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader(int kind) {
        this.kind = kind;
        this.data = new byte[0];
    }

    public BitReader(byte[] data, int limit, int kind, boolean unusedA, boolean unusedB) {
        this.kind = kind;
        this.data = data;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getBitPosition() {
        return byteOffset * 8 + bitOffset;
    }

    /** The byte position; the reader must be at a byte boundary. */
    public int getAlignedPosition() {
        if (bitOffset != 0) {
            throw new IllegalStateException("Not at a byte boundary");
        }
        return byteOffset;
    }

    public void seekToBit(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        checkBounds();
    }

    public void setPosition(int position) {
        seekToBit(position);
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - numBytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        checkBounds();
    }

    /** Skips whole bytes; the reader must be at a byte boundary. */
    public void skipAlignedBytes(int length) {
        if (bitOffset != 0) {
            throw new IllegalStateException("Not at a byte boundary");
        }
        byteOffset += length;
        checkBounds();
    }

    public boolean readBit() {
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return value;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        checkBounds();
        return value;
    }

    /** Reads length whole bytes into the start of buffer; the reader must be at a byte boundary. */
    public void readBytes(int length, byte[] buffer) {
        if (bitOffset != 0) {
            throw new IllegalStateException("Not at a byte boundary");
        }
        System.arraycopy(data, byteOffset, buffer, 0, length);
        byteOffset += length;
        checkBounds();
    }

    private void checkBounds() {
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException("Position out of range");
        }
    }
}
