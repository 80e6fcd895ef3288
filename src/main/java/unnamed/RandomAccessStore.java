/*
 * Shares one RandomAccessFile among cursors. The ReentrantLock guards the closed flag and the
 * openCursors count, while file calls run under the object's monitor. close only marks the store
 * closed while cursors are open, and newCursor and size refuse to run once closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessStore
		implements Closeable {

	public final RandomAccessFile file;
	public final ReentrantLock lock = new ReentrantLock();
	public boolean closed;
	public int openCursors;

	public RandomAccessStore(RandomAccessFile file) {
		this.file = file;
	}

	@Override
	public final void close() throws IOException {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if (this.closed) {
				return;
			}
			this.closed = true;
			// The file stays open while cursors still use it
			if (this.openCursors != 0) {
				return;
			}
		} finally {
			lock.unlock();
		}
		// The file is closed outside the lock and after the flag is set, so newCursor calls made
		// from this point already fail.
		synchronized (this) {
			this.file.close();
		}
	}

	public final StoreCursor newCursor(long offset) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if (this.closed) {
				throw new IllegalStateException("closed".toString());
			}
			this.openCursors += 1;
		} finally {
			lock.unlock();
		}
		return new StoreCursor(this, offset);
	}

	public final long size()
			throws IOException {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if (this.closed) {
				throw new IllegalStateException("closed".toString());
			}
		} finally {
			lock.unlock();
		}

		synchronized (this) {

			return this.file.length();
		}
	}
}
