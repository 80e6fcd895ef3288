/*
 * Continuation frame for TransformingCollector.emit: when resumed, it stores the result and calls
 * emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitSuspendImpl(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual Kotlin marker that this frame is being
        // resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
