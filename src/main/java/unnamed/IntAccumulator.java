package unnamed;

import java.util.Arrays;

/** Collects ints in order, growing as needed. */
public final class IntAccumulator {
    public int[] values = new int[16];
    public int size;

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
