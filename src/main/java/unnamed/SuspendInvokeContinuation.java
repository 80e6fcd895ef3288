/*
 * Continuation used with QueryRunner.execute. When resumed it records the result, marks stateBits
 * and re-enters execute with itself. It holds owner, callback and two flags as mutable fields
 * alongside the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public ConnectionPool owner;
    public Function1 callback;

    public boolean isFirst;
    public boolean isLast;

    public SuspendInvokeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, so execute can read it from this continuation.
        this.result = result;
        // Sets the sign bit of stateBits before re-entering QueryRunner.execute with this continuation.
        stateBits |= Integer.MIN_VALUE;
        return QueryRunner.execute(null, null, this, false, false);
    }
}
