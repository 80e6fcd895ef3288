package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Base for sources that wrap another source. read, close and timeout pass straight through unless
 * a subclass overrides them, and close also closes the delegate.
 */
public abstract class ForwardingSource implements DataSource {
    @NotNull
    private final DataSource delegate;

    public ForwardingSource(@NotNull DataSource delegate) {
        // A null delegate is rejected here rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @DeprecatedMember
    @NotNull
    public final DataSource _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @NotNull
    public final DataSource delegate() {
        return this.delegate;
    }

    @Override
    public long read(@NotNull DataBuffer sink, long byteCount) throws IOException {
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    @NotNull
    public TimeoutPolicy timeout() {
        return this.delegate.timeout();
    }

    @NotNull
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
