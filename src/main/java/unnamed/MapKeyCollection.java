/*
 * Exposes the values of an ArrayMap as a Collection view. Reads and removals go straight to the
 * map, so changes show in both directions, while add and addAll throw
 * UnsupportedOperationException. Lookups and single removals find a value by indexOfValue, so only
 * the first matching position counts.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMapAccess;

public final class MapKeyCollection implements Collection {
    public final ArrayMap map;

    public MapKeyCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clears the whole map, keys included, not just this view.
     */
    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return SimpleArrayMapAccess.indexOfValue(this.map, element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration comes from the map's own values() view, so removal through the iterator
        // follows that view's rules.
        Iterator iterator = this.map.values().iterator();
        return iterator;
    }

    /**
     * Removes only the first entry holding an equal value; other entries with the same value stay.
     */
    @Override
    public final boolean remove(Object element) {
        ArrayMap itemHolderMap = this.map;
        int index = SimpleArrayMapAccess.indexOfValue(itemHolderMap, element);
        if (index < 0) {
            return false;
        }
        itemHolderMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap itemHolderMap = this.map;
        int size = itemHolderMap.size();
        int index = 0;
        boolean changed = false;
        // removeAt shifts later entries down one slot, so index and size step back to recheck the
        // same slot. With values [a, b, c] and a removed at 0, b moves to slot 0, index goes to -1
        // and then 0, and b is checked next.
        while (index < size) {
            if (collection.contains(itemHolderMap.valueAt(index))) {
                itemHolderMap.removeAt(index);
                index--;
                size--;
                changed = true;
            }
            index++;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap itemHolderMap = this.map;
        int size = itemHolderMap.size();
        int index = 0;
        boolean changed = false;
        // Uses the same back-step as removeAll but keeps only values the given collection
        // contains, so an empty collection empties the map.
        while (index < size) {
            if (!collection.contains(itemHolderMap.valueAt(index))) {
                itemHolderMap.removeAt(index);
                index--;
                size--;
                changed = true;
            }
            index++;
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMap itemHolderMap = this.map;
        int size = itemHolderMap.size();
        // A too-small array is replaced by a new one of the same component type. A larger one gets
        // null just after the last value, as Collection.toArray requires: size 2 in an array of 4
        // sets slot 2 to null.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = itemHolderMap.valueAt(index);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap itemHolderMap = this.map;
        int size = itemHolderMap.size();
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = itemHolderMap.valueAt(index);
        }
        return array;
    }
}
