/*
 * Continuation whose public fields hold state for a suspending LoadOperation.execute call;
 * resuming it hands control back to execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {

    public ValueHolder first;
    public Object result;
    public PlayerEngine engine;
    public StateHolder holder;
    public ValueHolder second;
    public String key;
    public ValueHolder candidate;
    public ScopedContext scope;
    public CoroutineHelper helper;
    public int label;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    /**
     * Records the resumed value, sets the top bit of label while keeping its lower bits, and
     * re-enters execute with this continuation as the only non-null argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return LoadOperation.execute(null, null, null, null, this);
    }

}
