/*
 * Continuation for a suspended TransformingCollector.emit: invokeSuspend stores the result it is
 * resumed with, sets the top bit of labelBits, and re-enters emit with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TransformingCollector source;

    public EmitSuspendContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
