/*
 * List iterator over a ReadOnlyList that adds backward movement to ListIteratorBase, which
 * supplies the shared index field and forward steps. The add and set methods always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(final ReadOnlyList list, int index) {
        // The superclass starts at 0; the requested index is checked against the list size and
        // only then stored, so a bad index throws before the iterator can be used.
        super(list, 0);
        this.list = list;
        IndexChecks companion = ReadOnlyList.Companion;
        final int size = list.size();
        companion.getClass();
        IndexChecks.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        // previous lowers index first and returns that element. Example: at index 2 it returns
        // get(1) and leaves index at 1, so nextIndex() then names the element just returned. At
        // index 0 it goes to CollectionErrors.noSuchElement.
        if (hasPrevious()) {
            final int index = this.index - 1;
            this.index = index;
            return this.list.get(index);
        } else {
            CollectionErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
