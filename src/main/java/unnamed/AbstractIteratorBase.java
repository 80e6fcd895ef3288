package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base of the read-only iterators: subclasses give hasNext and next; remove is not supported.
 */
public abstract class AbstractIteratorBase implements Iterator, KMappedMarker {

    @Override
    public abstract boolean hasNext();

    @Override
    public abstract Object next();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
