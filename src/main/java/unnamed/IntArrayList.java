/*
 * A list of ints kept in an array that grows when full; get checks the index against size rather
 * than the array length, so slots past size are never read.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints, starting with the given capacity. */
public final class IntArrayList {
    private int[] content;
    private int size;

    public IntArrayList(int initialCapacity) {
        this.content = new int[Math.max(initialCapacity, 0)];
    }

    public void add(int value) {
        if (size == content.length) {
            // Grows by half, and by at least 4 slots: 0 becomes 4, 4 becomes 8, 10 becomes 15.
            content = Arrays.copyOf(content, Math.max(size * 3 / 2, size + 4));
        }
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + size);
        }
        return content[index];
    }

    public int size() {
        return size;
    }
}
