package unnamed;

import java.io.IOException;

/**
 * I/O errors never propagate. Each failure sets failed and is passed to onError, and flush and
 * close still try after a failure.
 */
public final class SafeForwardingSink extends DelegatingSink {

    public boolean failed;
    public final ResolverRunnable onError;

    public SafeForwardingSink(RawSink sink, ResolverRunnable onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public void write(SinkBuffer source, long bytesToWrite) {
        // After a failure, bytes are skipped instead of written, so the caller's buffer still
        // drains as if the write had succeeded.
        if (failed) {
            source.skip(bytesToWrite);
            return;
        }
        try {
            super.write(source, bytesToWrite);
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
}
