package unnamed;

import java.io.Serializable;

/**
 * ValueWrapper for a delegate that is Serializable: asks it once, on the first get, and hands that
 * value out from then on; the delegate is kept, so the wrapper stays serializable.
 */
public final class SerializableValueWrapper implements ValueProvider, Serializable {
    private static final long serialVersionUID = 0;

    public final ValueProvider delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableValueWrapper(ValueProvider delegate) {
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
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return "Suppliers.memoize(" + (this.initialized ? "<supplier that returned " + this.value + ">" : this.delegate) + ")";
    }
}
