/*
 * Continuation state for a suspended RetryDelayer.waitOne call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryDelayer delayer;

    public RetryContinuation(RetryDelayer delayer, Continuation completion) {
        super(completion);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return delayer.waitOne(0L, this);
    }
}
