/*
 * Yields one value and then ends; remove is always refused as read-only.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SingleValueIterator<T> implements Iterator<T>, KMappedMarker {
    public boolean pending;
    public final T value;

    public SingleValueIterator(T t) {
        this.value = t;
        // Starts pending, so the first hasNext is true even for a null value.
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
        // A second next call reaches this; the helper is expected to throw NoSuchElementException,
        // leaving the null return unreachable.
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
