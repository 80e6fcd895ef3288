/*
 * Holds the suspended state of FlowTransform.emit as a Kotlin coroutine continuation. When the
 * coroutine resumes, invokeSuspend stores the result, marks the label as resumed and calls emit
 * again with this object, so emit continues from its saved state rather than starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final FlowTransform collector;
    public FlowTransform sourceCollector;
    public Object savedValue;

    public EmitContinuation3(FlowTransform collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this continuation is being resumed and not newly
        // created; the null value argument is then ignored in favour of the saved state.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
