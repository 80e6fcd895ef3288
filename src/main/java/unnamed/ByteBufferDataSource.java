/*
 * Answers the media framework's random reads by copying from the shared buffer.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Media data read from a byte buffer in memory, for MediaExtractor and MediaMetadataRetriever. */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        // Returning -1 signals end of data.
        if (position >= buffer.limit()) return -1;
        // Reading through a duplicate leaves the shared buffer's own position unchanged between
        // calls.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        // For example, with a limit of 100, a position of 90 and a size of 32, 10 bytes are
        // copied.
        int count = Math.min(size, view.remaining());
        view.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
