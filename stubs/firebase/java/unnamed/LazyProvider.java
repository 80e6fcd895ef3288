// A stand-in for Firebase's components Lazy, not the real library: the value is made once, on the
// first get, and kept.
package unnamed;

import java.util.function.Supplier;

public class LazyProvider<T> {
    private Supplier<T> supplier;
    private volatile T instance;

    public LazyProvider(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        T value = instance;
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    value = supplier.get();
                    instance = value;
                    supplier = null;
                }
            }
        }
        return value;
    }
}
