package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The elements fromIndex (inclusive) to toIndex (exclusive) of a list as a list of their own;
 * reads and writes go through to the list, and its end moves with adds and removes made here.
 */
public final class SubList extends AbstractList {
    public final List list;
    public final int start;
    public int end;

    public SubList(List list, int fromIndex, int toIndex) {
        this.list = list;
        this.start = fromIndex;
        this.end = toIndex;
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkIndex(index, size());
        return this.list.get(this.start + index);
    }

    @Override
    public final Object set(int index, Object element) {
        Preconditions2.checkIndex(index, size());
        return this.list.set(this.start + index, element);
    }

    @Override
    public final void add(int index, Object element) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index " + index + " out of 0.." + size());
        }
        this.list.add(this.start + index, element);
        this.end++;
    }

    @Override
    public final Object remove(int index) {
        Preconditions2.checkIndex(index, size());
        this.end--;
        return this.list.remove(this.start + index);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }
}
