/*
 * A base okio Sink that passes write, flush, close and timeout straight to a wrapped sink, so a
 * subclass overrides only the calls it must change.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public abstract class ForwardingSink implements Sink {
    @NotNull
    private final Sink delegate;

    public ForwardingSink(@NotNull Sink delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate as delegate().
     */
    @DeprecatedMember
    @NotNull
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @NotNull
    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    @NotNull
    public String toString() {
        // Example: a subclass named TeeSink wrapping sink s prints as "TeeSink(", then s's own
        // text, then ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(@NotNull Buffer source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }
}
