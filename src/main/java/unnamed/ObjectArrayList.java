/*
 * Keeps elements in the first size slots of content. Inserts and removals shift the later slots
 * with System.arraycopy, and freed slots are nulled so removed objects are not held. Indexed
 * methods throw IndexOutOfBoundsException when the index is out of range.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * A growable list of objects kept in one array (the role of androidx.collection's
 * MutableObjectList): content holds the elements in its first size slots, the rest is null
 * padding; the array grows when full.
 */
public final class ObjectArrayList<E> {
    public Object[] content;
    public int size;

    public ObjectArrayList(Object[] content) {
        this.content = content;
    }

    public ObjectArrayList() {
        this(new Object[16]);
    }

    private void ensureCapacity(int capacity) {
        if (this.content.length < capacity) {
            // Grows to the larger of the needed capacity and 1.5 times the length. A full 16-slot
            // array grows to 24, but adding 30 elements to it jumps to 46.
            this.content = Arrays.copyOf(this.content, Math.max(capacity, this.content.length * 3 / 2));
        }
    }

    public final boolean add(E element) {
        ensureCapacity(this.size + 1);
        this.content[this.size] = element;
        this.size++;
        return true;
    }

    public final void addAt(int index, E element) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + this.size);
        }
        ensureCapacity(this.size + 1);
        // Shifts slots index..size-1 one place right to open slot index; index == size appends
        // with a zero-length copy.
        System.arraycopy(this.content, index, this.content, index + 1, this.size - index);
        this.content[index] = element;
        this.size++;
    }

    public final boolean addAll(int index, Collection elements) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + this.size);
        }
        // An empty collection changes nothing and returns false.
        if (elements.isEmpty()) {
            return false;
        }
        int count = elements.size();
        ensureCapacity(this.size + count);
        // Opens a gap of count slots first. With size 3, index 1 and count 2, slots 1..2 move to
        // 3..4.
        System.arraycopy(this.content, index, this.content, index + count, this.size - index);
        int i = index;
        for (Object element : elements) {
            this.content[i++] = element;
        }
        this.size += count;
        return true;
    }

    public final void clear() {
        // Only the used slots are nulled; the array keeps its length.
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (Intrinsics.areEqual(element, this.content[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final E removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        E removed = (E) this.content[index];
        // Shifts the tail left one slot, then nulls the old last slot so no stale reference stays.
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.size--;
        this.content[this.size] = null;
        return removed;
    }

    public final boolean remove(Object element) {
        // Only the first equal element is removed.
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }
}
