package unnamed;

import java.util.Arrays;

/** A set of int flags, grown as values are added; an added value already in it is kept once. */
public final class IntFlagSet {
    private int[] values;
    private int size;

    public IntFlagSet(int initialCapacity) {
        this.values = new int[Math.max(initialCapacity, 1)];
    }

    public void add(int value) {
        if (contains(value)) {
            return;
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public boolean contains(int value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }
}
