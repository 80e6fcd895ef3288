package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends ContinuationBase {
    public Object L$0;
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the call re-enters at the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        ThreadUtils.execute(null, null, null, this);
        // Always reports suspension, whatever execute returns.
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
