package unnamed;

/**
 * A finished suspend call's outcome handed back as a value: the raw result, which is either the
 * value itself or a FailureResult wrapping the error.
 */
public final class SuspendResult {
    public final Object value;

    public SuspendResult(Object value) {
        this.value = value;
    }

    /** The error of a raw result that is a FailureResult; null for a value. */
    public static Throwable exceptionOrNull(Object raw) {
        return raw instanceof FailureResult ? ((FailureResult) raw).throwable : null;
    }
}
