/*
 * Completion callback that resumes a waiting continuation, where kind picks what it hands over:
 * the deferred's current state for kind 0, or Unit for any other kind. The throwable passed to
 * invoke is not read.
 */
package unnamed;
import kotlin.Unit;

public final class CompletionHandler extends CompletionHandlerBase {
    public final SuspendTarget deferred;
    public final ContinuationHolder continuation;
    public final int kind;

    public CompletionHandler(SuspendTarget deferred, ContinuationHolder continuation, int i) {
        this.kind = i;
        this.deferred = deferred;
        this.continuation = continuation;
    }

    @Override
    public final boolean handlesCancellation() {
        // Returns false for every kind.
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the deferred's state through the shared atomic updater. A failure
                // state is passed on as it is, and any other state is unboxed first.
                Object state = SuspendTarget.stateUpdater.get(this.deferred);
                this.continuation.complete(this.deferred, !(state instanceof ExceptionalCompletion) ? MathUtil.unboxState(state) : state);
                break;
            default:
                this.continuation.complete(this.deferred, Unit.INSTANCE);
                break;
        }
    }
}
