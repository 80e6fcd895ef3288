/*
 * A continuation that resumes owner.obtainContext. invokeSuspend stores the incoming result and
 * sets the sign bit of resultState. It then calls obtainContext again, with a null first argument
 * and itself as the continuation, and returns whatever that call returns.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContextSuspendImpl extends ContinuationImpl {
    public Context context;
    public Object result;
    public int resultState;
    public final ReadyOwner owner;

    public ContextSuspendImpl(ReadyOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.obtainContext(null, this);
    }
}
