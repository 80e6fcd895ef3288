/*
 * Base okio Source that passes read, timeout and close straight to a wrapped source, so a subclass
 * overrides only the calls it needs to intercept.
 */
package unnamed;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public abstract class ForwardingSource implements Source {
    @NotNull
    private final Source delegate;

    public ForwardingSource(@NotNull Source delegate) {
        // A null delegate is rejected at construction with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @DeprecatedMember
    @NotNull
    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @NotNull
    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(@NotNull Buffer sink, long byteCount) throws IOException {
        // A null sink throws here before the delegate is reached; byteCount and the delegate's
        // result, including -1 at end of stream, pass through unchanged.
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @NotNull
    public String toString() {
        // Shows the subclass's simple name around the delegate's text, such as "MySource(inner)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
