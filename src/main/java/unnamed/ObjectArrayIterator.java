package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over a list view, starting before index (the role of androidx.collection's
 * MutableObjectList iterator); writes go through the list, so they reach its backing array.
 */
public final class ObjectArrayIterator implements ListIterator {
    public final List list;
    public int cursor;
    /** The index next or previous last returned, -1 after add or remove. */
    public int lastIndex = -1;

    public ObjectArrayIterator(List list, int index) {
        this.list = list;
        this.cursor = index;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.cursor;
        return this.list.get(this.cursor++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = --this.cursor;
        return this.list.get(this.cursor);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        if (this.lastIndex < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.lastIndex);
        this.cursor = this.lastIndex;
        this.lastIndex = -1;
    }

    @Override
    public final void set(Object element) {
        if (this.lastIndex < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastIndex, element);
    }

    @Override
    public final void add(Object element) {
        this.list.add(this.cursor++, element);
        this.lastIndex = -1;
    }
}
