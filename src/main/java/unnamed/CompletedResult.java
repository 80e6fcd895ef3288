/*
 * Immutable record of a finished result plus its cancellation data: a result object, a
 * cancellation hook, an exception handler, an idempotent-resume token and a cancellation cause.
 * The bitmask constructor and copy() both pick each field through bits of n and then call the
 * five-argument constructor. The constructor chooses between the argument and null, and copy()
 * chooses between the source's field and the argument. equals and hashCode compare all five fields
 * with null-aware checks, so equal instances hash alike.
 */
package unnamed;

public final class CompletedResult {

    public final Object result;

    public final CancellationHook cancelHandler;

    public final ExceptionHandler onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;


    /**
     * Each set bit in n drops its argument: 0x2 drops cancelHandler, 0x4 drops onCancellation and
     * 0x10 drops cause, and idempotentResume is always null here. Example: n = 0x12 keeps only
     * result and onCancellation.
     */
    public CompletedResult(final Object result, final CancellationHook cancelHandler, final ExceptionHandler onCancellation, final Throwable cause, final int n) {
        this(result,
                ((n & 0x2) != 0x0) ? null : cancelHandler,
                ((n & 0x4) != 0x0) ? null : onCancellation,
                null,
                ((n & 0x10) != 0x0) ? null : cause);
    }

    /**
     * Here a set bit keeps the source's own field and a clear bit takes the argument, which is the
     * reverse of the bitmask constructor. result, onCancellation and idempotentResume always come
     * from the source. Example: n = 0x2 keeps the source's handler and replaces the cause with th.
     */
    public static CompletedResult copy(final CompletedResult completedResult, final CancellationHook cancelHandler, final Throwable th, final int n) {
        Object result = completedResult.result;
        CancellationHook cancelHandler2 = ((n & 0x2) != 0x0) ? completedResult.cancelHandler : cancelHandler;
        ExceptionHandler onCancellation = completedResult.onCancellation;
        Object idempotentResume = completedResult.idempotentResume;
        Throwable cause = ((n & 0x10) != 0x0) ? completedResult.cancelCause : th;

        return new CompletedResult(result, cancelHandler2, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CompletedResult)) {
            return false;
        }

        final CompletedResult completedResult = (CompletedResult) o;
        if (!Intrinsics.areEqual(this.result, completedResult.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cancelHandler, completedResult.cancelHandler)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.onCancellation, completedResult.onCancellation)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.idempotentResume, completedResult.idempotentResume)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cancelCause, completedResult.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        int n = 0;
        int n2;
        if (result == null) {
            n2 = 0;
        } else {
            n2 = result.hashCode();
        }
        int hashCode;
        if (this.cancelHandler == null) {
            hashCode = 0;
        } else {
            hashCode = this.cancelHandler.hashCode();
        }
        int hashCode2;
        if (this.onCancellation == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.onCancellation.hashCode();
        }
        int hashCode3;
        if (this.idempotentResume == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.idempotentResume.hashCode();
        }
        final Throwable cancelCause = this.cancelCause;
        if (cancelCause != null) {
            n = cancelCause.hashCode();
        }

        // Folds the five field hashes with multiplier 31 in declaration order, and each null field
        // adds 0. It must cover the same fields as equals, or equal instances could hash
        // differently.
        return ((((n2 * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + n);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedResult(final Object result, final CancellationHook cancelHandler, final ExceptionHandler onCancellation, final Object idempotentResume, final Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
