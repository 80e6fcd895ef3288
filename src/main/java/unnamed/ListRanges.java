package unnamed;

import java.util.List;

/** Checks on index ranges of a list. */
public final class ListRanges {
    private ListRanges() {
    }

    /** fromIndex..toIndex must lie within the list, fromIndex no greater than toIndex. */
    public static void checkRange(int fromIndex, int toIndex, List list) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + list.size());
        }
    }
}
