/*
 * Walks positions with one cursor, position, that sits between elements: next reads the element at
 * the cursor and then moves it up, while previous moves it down and then reads. A subclass
 * supplies elementAt, and the mutating calls all throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over positions 0..size-1 that fetches each element by index
 * (IndexedIterableView supplies elementAt). The iterator starts before the given position.
 */
public abstract class IndexedIteratorBase implements ListIterator {
    public final int size;
    public int position;

    public IndexedIteratorBase(int size, int position) {
        // position may equal size, which starts the iterator after the last element; with size 3
        // and position 3, hasNext is false and hasPrevious is true.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " outside 0.." + size);
        }
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at position 1 this reads element 1 and leaves the cursor at 2, so a
        // following previous returns that same element.
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
