/*
 * Continuation that settles the race between a result arriving and the waiting side suspending,
 * using one atomically updated int.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

public final class ResumeDecisionContinuation extends CoroutineSupport {
    /**
     * The updater finds its field by the name "_decision$volatile", so that field must stay a
     * volatile int with exactly that name.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeDecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    // Marks the result as available; if the caller has already suspended, the resume is dispatched instead.
    @Override // unnamed.CoroutineSupport
    public final void resumeOnce(Object obj) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = DECISION_UPDATER;
            int decision = updater.get(this);
            // At 0 there is no decision yet: the loop compare-and-sets 0 to 2 and retries if
            // another thread changed the value meanwhile. At 1 the waiting side has suspended, and
            // the result is resumed on the intercepted delegate. Any other value means a result
            // was already delivered and fails with "Already resumed".
            if (decision != 0) {
                if (decision != 1) {
                    CoroutineErrors.fail("Already resumed");
                    return;
                } else {
                    Continuation continuation = ContinuationHelper.intercepted(this.delegate);
                    DispatchUtils.resumeCancellable(TextUnitUtils.recoverResult(obj), continuation);
                    return;
                }
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    @Override // unnamed.CoroutineSupport
    public final void onCompletion(Object obj) {
        // Completion takes the same path, so it counts as the one allowed resume.
        resumeOnce(obj);
    }

    public ResumeDecisionContinuation(ScopeContext scopeContext, Continuation continuation) {
        super(scopeContext, continuation);
    }
}
