package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendContinuation extends BaseContinuation {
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
        // Setting the sign bit tells emit it is being resumed with result rather than called
        // afresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
