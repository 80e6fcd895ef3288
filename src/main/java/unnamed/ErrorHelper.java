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
}
