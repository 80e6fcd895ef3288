package unnamed;

import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Static helpers shared by the dispatch tables. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** The ints collected so far, in order, as an array of exactly that size. */
    public static int[] build(IntAccumulator values) {
        return Arrays.copyOf(values.values, values.size);
    }

    /** Hands the last wanted value downstream, then aborts the flow for the collector that owns it. */
    public static Object emitAbort(FlowCollector downstream, Object value, Object owner, Continuation continuation) {
        SuspendingCallContinuation frame;
        if (continuation instanceof SuspendingCallContinuation
                && (((SuspendingCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = owner;
                frame.label = 1;
                if (downstream.emit(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                owner = frame.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new AbortFlowException((FlowCollector) owner);
    }
}
