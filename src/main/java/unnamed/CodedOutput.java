/*
 * Writes protocol buffer wire format into a fixed byte buffer that is handed to the stream in
 * whole chunks. Every typed write funnels through writeRawByte, which sends the buffer to the
 * stream only when it is full and another byte needs room, so a caller must call flushBuffer once
 * at the end or the tail stays unsent. Varints carry 7 bits per byte with the low bits first,
 * fixed-width values go out little-endian, and a length-delimited field is a tag, a byte count and
 * the bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Writes protocol buffer wire format into a buffer that goes to the stream whenever it is full;
 * bytes still buffered (position > 0) reach the stream through flushBuffer.
 */
public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    public final OutputStream stream;
    public final byte[] buffer;
    public int position;

    public CodedOutput(OutputStream stream, int bufferSize) {
        this.stream = stream;
        // A size of at least 1 keeps writeRawByte working: with a zero-length buffer, position 0
        // would equal the length before every write.
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void flushBuffer() throws IOException {
        stream.write(buffer, 0, position);
        position = 0;
    }

    public void writeRawByte(int value) throws IOException {
        // Flushing happens before a write and never after one, so writing exactly buffer.length
        // bytes leaves them all still buffered.
        if (position == buffer.length) {
            flushBuffer();
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws IOException {
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    public void writeVarint(long value) throws IOException {
        // Example: 300 is 0b1_0010_1100, so the first byte is 0x2C | 0x80 = 0xAC and 300 >>> 7 = 2
        // ends the loop as 0x02. The unsigned shift lets a negative value finish after ten bytes.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int field, int wireType) throws IOException {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 10, written as the single byte 0x0A.
        writeVarint((field << 3) | wireType);
    }

    public void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            // The low byte goes first; writeRawByte's cast to byte drops the higher bits of each
            // shifted value.
            writeRawByte(value >>> (8 * i));
        }
    }

    public void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    public void writeBytesField(int field, byte[] value) throws IOException {
        writeTag(field, WIRETYPE_LENGTH_DELIMITED);
        // The length is a byte count. For a string it is the UTF-8 length, so "é" is written with
        // length 2.
        writeVarint(value.length);
        writeRawBytes(value);
    }

    public void writeStringField(int field, String value) throws IOException {
        writeBytesField(field, value.getBytes(StandardCharsets.UTF_8));
    }
}
