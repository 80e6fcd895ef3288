/*
 * Holds a shared zero-length int array, EMPTY_INT_ARRAY, created once when the class is
 * initialized.
 */
package unnamed;

public abstract class BitmaskTable {

    public static final int[] EMPTY_INT_ARRAY;

    // Builds a metadata table for an empty set; only the empty array is kept.
    static {
        long[] metadata = ScatterDefaults.emptyGroup;
        int capacity = ScatterDefaults.unloadedCapacity(0);
        int max;
        if (capacity > 0) {
            max = Math.max(7, ScatterDefaults.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        if (max != 0) {
            metadata = new long[(max + 15 & ~7) >> 3];
            java.util.Arrays.fill(metadata, ScatterDefaults.ALL_EMPTY);
        }
        // Sets byte slot max to all ones: index picks the long (eight slots each) and shift picks
        // the byte, so max 7 gives word 0 and shift 56.
        int index = max >> 3;
        int shift = (max & 7) << 3;
        long value = metadata[index];
        long mask = 255L << shift;
        metadata[index] = value & ~mask | mask;
        int[] elements = new int[max];
        EMPTY_INT_ARRAY = new int[0];
    }

}
