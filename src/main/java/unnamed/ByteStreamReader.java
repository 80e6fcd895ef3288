/*
 * Reads unsigned big-endian integers of up to eight bytes from several extractor input types,
 * staging the bytes in one eight-byte scratch array owned by the instance. The four
 * readBigEndianLong overloads differ only in which input type's readFully fills that array.
 * Because scratch is reused, it holds only the latest read's bytes.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ByteStreamReader {
    public int pos;
    public final ArrayDeque pending;
    public final Object pool;
    public final byte[] scratch;
    public int size;
    public Object tag;
    public long lastValue;

    /**
     * Every value of i builds the same state: an eight-byte scratch array, an empty pending deque
     * and a VarintReader in pool.
     */
    public ByteStreamReader(int i) {
        switch (i) {
            case 1:
                this.scratch = new byte[8];
                this.pending = new ArrayDeque();
                this.pool = new VarintReader();
                break;
            case 2:
                this.scratch = new byte[8];
                this.pending = new ArrayDeque();
                this.pool = new VarintReader();
                break;
            case 3:
                this.scratch = new byte[8];
                this.pending = new ArrayDeque();
                this.pool = new VarintReader();
                break;
            default:
                this.scratch = new byte[8];
                this.pending = new ArrayDeque();
                this.pool = new VarintReader();
                break;
        }
    }

    /**
     * length must be between 0 and 8, the scratch size; 0 reads nothing and returns 0, and 8 fills
     * all 64 bits, so a first byte of 0x80 or more gives a negative result.
     */
    public long readBigEndianLong(ExtractorInputReader extractorInputReader, int length) {
        byte[] bytes = this.scratch;
        extractorInputReader.readFully(bytes, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 255 stops the signed byte from sign-extending: bytes 0x01, 0xFF give (1
            // << 8) | 255 = 511, while unmasked 0xFF would be -1 and set every bit.
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    public long readBigEndianLong(ExtractorInputSource extractorInputSource, int length) {
        byte[] bytes = this.scratch;
        extractorInputSource.readFully(bytes, 0, length);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    public long readBigEndianLong(ExtractorInputSourceAlt extractorInputSourceAlt, int length) {
        byte[] bytes = this.scratch;
        extractorInputSourceAlt.readFully(bytes, 0, length);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    public long readBigEndianLong(ExtractorInputSourceBase extractorInputSourceBase, int length) {
        byte[] bytes = this.scratch;
        extractorInputSourceBase.readFully(bytes, 0, length);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }
}
