package unnamed;

import java.util.List;

/** Index-list helpers of the track selection code. */
public final class IndexLists {
    private IndexLists() {
    }

    /** Adds value to list and returns the next index, index + step. */
    public static int addAndAdvance(int index, List list, int value, int step) {
        list.add(Integer.valueOf(value));
        return index + step;
    }
}
