/*
 * Kotlin coroutine continuation that resumes a suspended AsyncOperation. It stores the resumed
 * value, re-enters the owner's execute with itself as continuation, and wraps any completed
 * outcome in SuspendResult.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation2 extends ContinuationImpl {
    public final AsyncOperation owner;
    public Object result;
    public int label;

    public OwnerContinuation2(final AsyncOperation owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // Marks this call as a resumption of the suspended operation.
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.owner.execute(null, null, this);
        // If execute suspends again, the suspension marker is passed up unchanged so the caller
        // also suspends.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new SuspendResult(outcome);
    }
}
