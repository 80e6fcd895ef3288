package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** The raw form of a coroutine result: the value itself, or a failure wrapping the exception. */
public final class SuspendResults {
    private SuspendResults() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a raw failed result, or null for a value. */
    public static Throwable exceptionOf(Object raw) {
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }
}
