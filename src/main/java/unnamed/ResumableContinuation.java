/*
 * Coroutine continuation: on resume it stores the result, sets the sign bit of label while keeping
 * its low bits, and re-enters owner.execute with itself so the suspended code can carry on from
 * its saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationHolder owner;
    public ContinuationHolder savedOwner;

    public ResumableContinuation(ContinuationHolder holder, Continuation completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
