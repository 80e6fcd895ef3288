/*
 * Wraps a stream, counts the bytes read through it, and raises an IOException when the stream ends
 * before the expected length has been read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public CountingInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    public final void updateCount(int num) throws IOException {
        // A non-negative count is added to the total. A negative count marks end of stream and
        // triggers the length check: with 100 bytes expected and 60 read, a -1 throws an error
        // naming 100 and 60. If the count already meets or passes the expected length, end of
        // stream passes without error.
        if (num >= 0) {
            this.bytesRead += num;
            return;
        }
        long expected = this.expectedLength;
        if (expected - this.bytesRead > 0) {
            throw new IOException(StringBuilders.build("Failed to read all expected data, expected: ", expected, ", but read: ").append(this.bytesRead).toString());
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Reports at least the number of bytes still expected, even when the underlying stream has
        // fewer bytes ready.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int result = super.read();
        // A single byte counts as 1, and end of stream is passed on as -1 so the length check
        // runs.
        updateCount(result >= 0 ? 1 : -1);
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] buffer, int off, int len) throws IOException {
        int count = super.read(buffer, off, len);
        updateCount(count);
        return count;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Routed through the three-argument read so each byte is counted exactly once.
        return read(buffer, 0, buffer.length);
    }
}
