/*
 * Keeps the suspended state of ParamCollector.collect between resumptions; the fields hold its
 * locals across suspension points, and invokeSuspend re-enters collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParamCollectorContinuation extends ContinuationImpl {
    public final ParamCollector owner;
    public Object result;
    public int resultFlags;
    public Object stateA;
    public Object stateB;
    public CollectorState stateC;
    public ValueHolder stateD;
    public ContextHandle stateE;
    public ValueHolder stateF;
    public boolean stateG;

    public ParamCollectorContinuation(ParamCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption rather than a fresh call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.collect(false, null, this);
    }
}
