package unnamed;

/**
 * Text building and the registration status numbering MotionEventPacket uses: statuses are
 * numbered 1 to count, and the installation file stores each by its ordinal (status - 1).
 */
public final class ArrayMapBuilder {
    private ArrayMapBuilder() {
    }

    /** A builder holding text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding first then second. */
    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The status values in ordinal order: 1, 2, ..., count. */
    public static int[] statusValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal a status is stored under. */
    public static int statusOrdinal(int status) {
        return status - 1;
    }
}
