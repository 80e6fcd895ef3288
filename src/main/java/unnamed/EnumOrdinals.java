package unnamed;

/**
 * Enum constants kept as plain ints: constant k of an enum is stored as k + 1, so 0 stands for
 * null.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of a stored constant; 0 (null) gives -1. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** All constants of an enum with the given number of them, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
