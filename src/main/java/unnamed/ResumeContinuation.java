/*
 * Continuation state for the suspending DiyStatusBarFragment.loadBriefs. invokeSuspend saves the
 * resumed result and calls loadBriefs again, with a null first argument and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public final DiyStatusBarFragment owner;
    public Object result;
    public int label;

    public ResumeContinuation(DiyStatusBarFragment repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBriefs(null, this);
    }
}
