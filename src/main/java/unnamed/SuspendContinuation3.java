/*
 * Holds the resume state for a suspending call to AsyncLoader.load. invokeSuspend stores the
 * resumed value and re-enters load, passing the suspension marker through and wrapping any other
 * result in SuspendResult.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AsyncLoader owner;

    public SuspendContinuation3(AsyncLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin state-machine convention that load reads to tell
        // a resumption from a fresh call.
        this.label = label | Integer.MIN_VALUE;
        Object load = this.owner.load(this);
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : new SuspendResult(load);
    }
}
