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
}
