package unnamed;

/** String building helpers shared by the app. */
public final class StringHelper {
    private StringHelper() {
    }

    /** prefix + value + suffix. */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
