package unnamed;

/** Small helpers shared by the converters. */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * The exception to throw for value: a RuntimeException as it is, any other Throwable as the
     * cause of a RuntimeException, and anything else in an IllegalStateException naming it.
     */
    public static RuntimeException wrap(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        return new IllegalStateException(String.valueOf(value));
    }

    /**
     * The ordinal of an enum value kept as a number one above its ordinal (0 stands for null,
     * which throws).
     */
    public static int toOrdinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Logs a warning under tag: message followed by the value. */
    public static void logUnexpected(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }
}
