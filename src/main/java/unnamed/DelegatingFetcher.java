package unnamed;

/**
 * A model loader that hands its models on to the loader it wraps (for example, a Uri loader that
 * yields asset file descriptors); kind tells the wrapped model type apart.
 */
public final class DelegatingFetcher implements LoadData {
    public final Object delegate;
    public final int kind;

    public DelegatingFetcher(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
