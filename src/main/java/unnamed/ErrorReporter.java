package unnamed;

/** Raises the errors Kotlin's generated code raises. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    /** The crash reporter the code reports caught errors to; here they go to the log. */
    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        android.util.Log.w("ErrorReporter", error);
    }

    public void recordException(Throwable error) {
        report(error);
    }

    /** An argument check failed (Kotlin's require). */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A `when` over an enum met a value none of its branches names. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
