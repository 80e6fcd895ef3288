package unnamed;

/** Argument guards of the bitmap pool. */
public final class Guard {
    private Guard() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
