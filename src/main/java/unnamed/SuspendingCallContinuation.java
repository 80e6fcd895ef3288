/*
 * Continuation for a suspending call into ThreadUtils.emitAbort. On resumption it saves the value,
 * sets the sign bit of label and calls emitAbort again, passing null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ThreadUtils.emitAbort(null, null, null, this);
        // Always reports suspension, whatever emitAbort returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
