/*
 * Iterates a long progression from start to end by step, including end, for positive or negative
 * steps. hasNext and next share the hasNext and next fields, and next returns boxed Long values.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final long step;
    public final long end;
    public boolean hasNext;
    public long next;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean flag = true;
        // A start already past end in the step's direction gives an empty iterator; for example
        // start 5, end 1 and step 2.
        if (step > 0 ? start > end : start < end) {
            flag = false;
        }
        hasNext = flag;
        // The last element is found by testing equality with end, so end must be start plus a
        // whole number of steps. For example, start 1, end 7 and step 3 yield 1, 4 and 7.
        next = hasNext ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Object next() {
        long current = next;
        if (current == end) {
            if (!hasNext) {
                // Reached when next is called again after the final element has been returned.
                CollectionErrors.noSuchElement();
                return null;
            }
            hasNext = false;
        } else {
            next = current + step;
        }
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
