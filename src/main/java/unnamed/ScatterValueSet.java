package unnamed;

import java.util.Arrays;

/**
 * A set of objects laid out as androidx.collection's scatter set: elements in slots, and one
 * metadata byte per slot packed eight to a long (below 128: the slot is full; 0x80: empty; 0xFF:
 * the end marker after the last slot). Readers walk the metadata groups to find the full slots.
 */
public final class ScatterValueSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public ScatterValueSet() {
        allocate(1);
    }

    private void allocate(int groups) {
        int capacity = groups * 8 - 1;
        elements = new Object[capacity];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        // The byte after the last slot marks the end.
        metadata[groups - 1] |= 0xFFL << 56;
        size = 0;
    }

    private int capacity() {
        return elements.length;
    }

    private boolean isFull(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 128;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    public boolean contains(Object element) {
        for (int i = 0; i < capacity(); i++) {
            if (isFull(i) && java.util.Objects.equals(elements[i], element)) {
                return true;
            }
        }
        return false;
    }

    /** Adds element unless it is already in; a full set grows to twice the groups. */
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == capacity()) {
            Object[] old = elements;
            allocate((metadata.length - 1) * 2);
            for (Object e : old) {
                add(e);
            }
        }
        for (int i = 0; i < capacity(); i++) {
            if (!isFull(i)) {
                elements[i] = element;
                setByte(i, 0);
                size++;
                return true;
            }
        }
        return false;
    }

    public int size() {
        return size;
    }

    /** Empties every slot; the capacity stays. */
    public void clear() {
        allocate(metadata.length - 1);
    }
}
