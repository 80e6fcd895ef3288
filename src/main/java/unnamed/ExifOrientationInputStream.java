/*
 * Wraps an image stream so the reader sees the source's first two bytes, then the 29-byte
 * exifHeader, then one orientation byte, then the rest of the source. bytesRead counts bytes
 * delivered to the reader, real or inserted, and picks which of these parts the next read draws
 * from; mark and reset are refused because that counter cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Passes through the first two bytes of the source, then a fixed EXIF header, then the orientation byte,
// then the rest of the source.
public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    /**
     * The inserted run covers positions 2 to 30 for the header and 31 for the orientation, so
     * source reading resumes at position 32.
     */
    public static final int orientationOffset = 31;
    public int bytesRead;
    public final byte orientation;

    public ExifOrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepted values run from -1 to 8; anything else is reported and the constructor throws.
        if (orientation < -1 || orientation > 8) {
            ErrorReporter.report(StringFormatter.format(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int position = this.bytesRead;
        int end = orientationOffset;
        if (position > end) {
            length = super.read(buffer, offset, length);
        } else if (position == end) {
            buffer[offset] = this.orientation;
            length = 1;
        } else if (position < 2) {
            // Requests at most 2 - position bytes, so a bulk read never runs past the source bytes
            // into the header slot.
            length = super.read(buffer, offset, 2 - position);
        } else {
            // Copies no more than the header bytes still owed: at position 10 with length 100, 21
            // bytes are copied, from header index 8.
            length = Math.min(end - position, length);
            System.arraycopy(exifHeader, this.bytesRead - 2, buffer, offset, length);
        }
        if (length > 0) {
            this.bytesRead += length;
        }
        return length;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long skip = super.skip(count);
        if (skip > 0) {
            // Skipped source bytes advance the same counter as read bytes.
            this.bytesRead = (int) (this.bytesRead + skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read;
        int position = this.bytesRead;
        if (position < 2 || position > orientationOffset) {
            read = super.read();
        } else if (position == orientationOffset) {
            read = this.orientation;
        } else {
            // Masking with 255 turns the negative header bytes into 0 to 255, so -1 in the table
            // is returned as 255 and never looks like end of stream.
            read = exifHeader[position - 2] & 255;
        }
        if (read != -1) {
            this.bytesRead++;
        }
        return read;
    }
}
