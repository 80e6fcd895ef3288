package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * A {@link BufferedOutputStream} that can be reset and reused after the underlying stream is changed.
 * It also differs from BufferedOutputStream in that it throws the exception occured in the underlying
 * stream when closing.
 */
public final class ResettableBufferedOutputStream extends BufferedOutputStream {

    public boolean closed;

    public ResettableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ResettableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    /** Reset the internal state using a new underlying stream. */
    public final void reset(OutputStream stream) {
        // Reuse must follow close(). The closed flag is checked before the new stream and the
        // empty buffer are installed.
        ListFactory.checkState(closed);
        this.out = stream;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() {
        // The flag is set first, so reset() is allowed even when flush or close throws below.
        closed = true;
        Throwable firstThrowable = null;
        try {
            flush();
        } catch (Throwable e) {
            firstThrowable = e;
        }
        // The underlying stream is closed even if flush failed, so a failing flush does not leak
        // it.
        try {
            out.close();
        } catch (Throwable e) {
            if (firstThrowable == null) {
                firstThrowable = e;
            }
        }

        // Only the first failure is rethrown, and flush errors win over close errors. It may be a
        // checked exception that close() does not declare.
        if (firstThrowable != null) {
            sneakyThrow(firstThrowable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
