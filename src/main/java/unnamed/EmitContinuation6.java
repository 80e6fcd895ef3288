/*
 * Continuation state object for a suspending emit call on a FlowCollector. When it resumes, it
 * records the result and calls emit again, passing itself so the call can go on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation6 extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation6(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
