/*
 * Guard helpers: a failed check throws IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException, and a passed check returns quietly or returns
 * the value. The message variants turn any object into text with String.valueOf, so a null message
 * becomes "null".
 */
package unnamed;

/**
 * Argument and state checks: each throws when its condition does not hold.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Returning the reference lets a caller check and assign in one expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void require(boolean expression) {
        checkArgument(expression);
    }

    public static void checkCondition(boolean expression) {
        checkState(expression);
    }

    /** An index into a range of size elements: 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        // The upper bound is exclusive: checkIndex(3, 3) throws "index 3 out of 0..3", and a size
        // of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of 0.." + size);
        }
        return index;
    }
}
