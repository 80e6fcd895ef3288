package unnamed;

/** Throws the standard exceptions the decompiled checks stand for; none of these returns. */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A bad argument, e.g. a null Context for a load. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failure that should not happen, carried as its cause. */
    public static void raise(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    /** A file that fails a check: prefix + file + suffix. */
    public static void raise(Object file, String suffix, String prefix) {
        throw new IllegalStateException(prefix + file + suffix);
    }

    /** A value that is not what was required: message + value. */
    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A key with nothing under it: message + key. */
    public static void fail(Object key, String message) {
        throw new IllegalStateException(message + key);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    /** A `when` met a value none of its branches names. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
