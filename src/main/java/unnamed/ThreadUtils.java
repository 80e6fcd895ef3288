package unnamed;

import java.util.Arrays;

/** Static helpers shared by the dispatch tables. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** The ints collected so far, in order, as an array of exactly that size. */
    public static int[] build(IntAccumulator values) {
        return Arrays.copyOf(values.values, values.size);
    }
}
