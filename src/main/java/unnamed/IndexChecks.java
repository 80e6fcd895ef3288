package unnamed;

/** The index checks of ReadOnlyList (reached through ReadOnlyList.Companion). */
public final class IndexChecks {
    /** A cursor position may be 0 through size (size itself stands after the last element). */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
