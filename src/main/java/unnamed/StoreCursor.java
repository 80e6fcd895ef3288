/*
 * Reads a shared RandomAccessStore from its own position, which advances by each read's byte
 * count. Because all cursors share one file, every seek-and-read pair runs under the store's
 * monitor. Closing decrements the store's openCursors count under its lock, and the file is closed
 * only when that count reaches zero after the store itself is closed.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A source that reads a RandomAccessStore from a position onward. Each cursor counts in the store's
 * openCursors; closing the last cursor of a closed store closes its file.
 */
public final class StoreCursor implements Source {
    public final RandomAccessStore store;
    public long position;
    public boolean closed;

    public StoreCursor(RandomAccessStore store, long position) {
        this.store = store;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0) {
            return 0;
        }
        // Each call reads at most 8192 bytes, so a request for 100000 bytes returns 8192 or fewer.
        // The int cast is exact because the minimum never exceeds 8192.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int read;
        RandomAccessFile file = this.store.file;
        // Without the monitor, another cursor could seek between this seek and this read, and the
        // read would start at the wrong offset.
        synchronized (this.store) {
            file.seek(this.position);
            read = file.read(bytes, 0, bytes.length);
        }
        // At end of input the position stays unchanged and -1 is returned.
        if (read == -1) {
            return -1;
        }
        sink.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Setting closed first makes a second close return early, so openCursors is decremented
        // only once per cursor.
        this.closed = true;
        ReentrantLock lock = this.store.lock;
        lock.lock();
        try {
            this.store.openCursors -= 1;
            // For example, with two cursors open on a closed store, the first close leaves the
            // count at 1 and returns; the second brings it to 0 and closes the file.
            if (this.store.openCursors != 0 || !this.store.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this.store) {
            this.store.file.close();
        }
    }
}
