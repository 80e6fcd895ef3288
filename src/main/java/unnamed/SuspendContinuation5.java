/*
 * Suspension frame for CacheParamsCollectAction.execute. Its fields keep execute's maps, state,
 * result and step label across suspension points. On resume, invokeSuspend stores the result, sets
 * label's sign bit and calls execute again with this frame.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public CacheParamsCollectAction parent;
    public Object state;
    public Map extras;
    public Map firstStep;
    public Map secondStep;
    public Object result;
    public int label;
    public final CacheParamsCollectAction host;

    public SuspendContinuation5(CacheParamsCollectAction host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(null, this);
    }
}
