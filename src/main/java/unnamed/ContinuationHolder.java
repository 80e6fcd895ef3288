package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a hand-written suspend method: execute runs it with the given continuation, which
 * carries the label to continue from once it is resumed.
 */
public interface ContinuationHolder {
    /** kotlinx.coroutines' flow-internal stand-in for a null value (DebounceCollector's pending null). */
    Object NULL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    /** kotlinx.coroutines' flow-internal end mark (DebounceCollector: the upstream closed). */
    Object DONE = kotlinx.coroutines.flow.internal.NullSurrogateKt.DONE;

    Object execute(Continuation continuation);
}
