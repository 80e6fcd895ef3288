package unnamed;

import java.util.Iterator;

/**
 * Yields its value exactly once, and that value may be null.
 */
public final class SingleValueIterator<T> implements Iterator<T>, RangeIterable {
    public boolean pending;
    public final T value;

    public SingleValueIterator(T t) {
        this.value = t;
        pending = true;
    }

    @Override
    public final boolean hasNext() {
        return pending;
    }

    @Override
    public final T next() {
        if (pending) {
            pending = false;
            return value;
        }
        // A second next() goes to noSuchElement; null is returned only if that call returns
        // normally.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
