package unnamed;

import java.util.Iterator;

/**
 * The error for a collection that was expected to stay empty (a list of a type that has no
 * values) but still yielded an element.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** The error naming the next element of iterator. */
    public static IllegalStateException unexpected(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
