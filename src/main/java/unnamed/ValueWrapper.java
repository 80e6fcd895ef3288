package unnamed;

/**
 * Asks its delegate once, on the first get, and hands that value out from then on (the role of
 * guava's memoizing supplier). Threads racing the first get wait for one delegate call; the
 * delegate is dropped after it, so whatever it holds can be collected.
 */
public final class ValueWrapper implements ValueProvider {
    public volatile ValueProvider delegate;
    public volatile boolean initialized;
    public Object value;

    public ValueWrapper(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object value = this.delegate.get();
                    this.value = value;
                    this.initialized = true;
                    this.delegate = null;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        ValueProvider delegate = this.delegate;
        return "Suppliers.memoize(" + (delegate == null ? "<supplier that returned " + this.value + ">" : delegate) + ")";
    }
}
