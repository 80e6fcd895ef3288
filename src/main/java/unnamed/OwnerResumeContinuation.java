/*
 * Holds the frame of a suspended call on owner: the label state, the last resume result, a saved
 * value and a callback. When resumed, it records the result and re-enters owner.doResume with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerResumeContinuation extends ContinuationImpl {

    public final OwnerStateMachine owner;

    public int labelState;

    public Object suspendResult;

    public Object savedValue;

    public ResumeCallback resumeCallback;

    public OwnerResumeContinuation(final OwnerStateMachine owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(final Object result) {
        this.suspendResult = result;
        // Setting the top bit leaves the lower label bits intact; owner.doResume receives the
        // frame with this bit set.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.doResume(this);
    }
}
