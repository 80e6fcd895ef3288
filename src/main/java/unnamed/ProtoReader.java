/*
 * Decodes protocol buffer wire-format values from a byte array, between position and an exclusive
 * limit. Each read moves position forward and throws ProtoParseException rather than reading past
 * limit. readLengthDelimited returns a child reader bounded to one field's bytes over the same
 * array, so nested messages parse without copying. skipField passes over a field by its wire type,
 * using the same reads.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Reads protocol buffer wire format from a byte array. */
public final class ProtoReader {
    public final byte[] data;
    public int position;
    /**
     * This is an exclusive end, and reads stop here even when data is longer.
     */
    public final int limit;

    /**
     * offset and limit are not checked against data.length, so callers must keep offset <= limit
     * <= data.length.
     */
    public ProtoReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.position = offset;
        this.limit = limit;
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    /**
     * This is a base-128 varint: each byte adds its low 7 bits at the next shift, and a clear top
     * bit ends it. For example, bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 300. A varint longer
     * than ten bytes is malformed.
     */
    public long readVarint() throws ProtoParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) {
                throw new ProtoParseException("Truncated message.");
            }
            byte b = data[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("Malformed varint.");
    }

    public int readFixed32() throws ProtoParseException {
        require(4);
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // The value is little-endian, so bytes 01 02 03 04 read as 0x04030201.
            value |= (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    public long readFixed64() throws ProtoParseException {
        require(8);
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // The 0xFFL mask widens each byte to long before shifting; an int shift would wrap
            // past 31 bits.
            value |= (data[position++] & 0xFFL) << (8 * i);
        }
        return value;
    }

    /** Reads a length-delimited field and returns a reader over its bytes. */
    public ProtoReader readLengthDelimited() throws ProtoParseException {
        // A length whose low 32 bits set the sign bit turns negative in this cast and is rejected
        // below.
        int length = (int) readVarint();
        if (length < 0) {
            throw new ProtoParseException("Negative length.");
        }
        require(length);
        // The child shares data, and the parent then skips past the field.
        ProtoReader inner = new ProtoReader(data, position, position + length);
        position += length;
        return inner;
    }

    public String readString() throws ProtoParseException {
        ProtoReader inner = readLengthDelimited();
        // The child reader is used only for its bounds, and its bytes are decoded as UTF-8.
        return new String(data, inner.position, inner.limit - inner.position, StandardCharsets.UTF_8);
    }

    public void skipField(int wireType) throws ProtoParseException {
        switch (wireType) {
            case CodedOutput.WIRETYPE_VARINT:
                readVarint();
                return;
            case CodedOutput.WIRETYPE_FIXED64:
                readFixed64();
                return;
            case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                readLengthDelimited();
                return;
            case CodedOutput.WIRETYPE_FIXED32:
                readFixed32();
                return;
            // Any wire type other than these four is rejected.
            default:
                throw new ProtoParseException("Unsupported wire type: " + wireType);
        }
    }

    private void require(int bytes) throws ProtoParseException {
        // The check is written as a subtraction so that a large count cannot overflow position +
        // bytes.
        if (limit - position < bytes) {
            throw new ProtoParseException("Truncated message.");
        }
    }
}
