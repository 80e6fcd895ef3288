package unnamed;

import java.util.Iterator;

/**
 * Forward iterator over a ReadOnlyList by position: index is the next element's position. remove is
 * refused, the list being read-only.
 */
public class ListIteratorBase implements Iterator {
    public final ReadOnlyList list;
    public int index;

    public ListIteratorBase(ReadOnlyList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            CollectionErrors.noSuchElement();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
