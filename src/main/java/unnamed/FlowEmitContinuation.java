/*
 * Resumes TransformingCollector.emit: it stores the resume result, sets the label's top bit and
 * calls emit again with this frame, so emit can read label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final TransformingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(TransformingCollector flow3, Continuation continuation) {
        super(continuation);
        this.flow = flow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
