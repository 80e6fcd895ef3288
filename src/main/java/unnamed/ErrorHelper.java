package unnamed;

/** Failures of required values. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** A required value was null: throws NullPointerException with message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** Creating an object failed: throws RuntimeException with the message parts joined, keeping the cause. */
    public static void report(String prefix, String name, String suffix, Throwable cause) {
        throw new RuntimeException(prefix + name + suffix, cause);
    }

    /** A call came in a state that does not allow it: throws IllegalStateException with the parts joined. */
    public static void report(String part1, Object value1, String part2, Object value2, String part3) {
        throw new IllegalStateException(part1 + value1 + part2 + value2 + part3);
    }
}
