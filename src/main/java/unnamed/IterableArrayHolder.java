package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;

/**
 * Several iterables read one after another as one: the iterator walks each entry of lists in
 * order (IndexedIterableView hands out one iterator per entry).
 */
public final class IterableArrayHolder implements Iterable {
    public final Iterable[] lists;

    public IterableArrayHolder(Iterable[] lists) {
        this.lists = lists;
    }

    @Override
    public Iterator iterator() {
        return Iterators.concat(new IndexedIterableView(this, this.lists.length));
    }
}
