package unnamed;

import java.util.NoSuchElementException;

/**
 * The errors iterators throw; callers name it on ErrorReporter, which does not hold it.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** Thrown by next() once an iterator has no element left. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
