/*
 * Wraps an Okio sink so I/O errors go to the onError callback instead of propagating. A failure in
 * write, flush or close sets failed and passes on the exception. Once failed, writes skip the
 * requested bytes from the source without forwarding, while flush and close still reach the
 * wrapped sink.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class SafeForwardingSink extends ForwardingSink {

    public boolean failed;
    public final Function1 onError;

    public SafeForwardingSink(Sink sink, Function1 onError) {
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
    public void write(Buffer source, long bytesToWrite) throws IOException {
        if (failed) {
            // Skipping still consumes the bytes, so the caller's buffer drains as after a normal
            // write.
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
