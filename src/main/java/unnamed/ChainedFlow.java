package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow whose collection is a hand-written state machine: run continues it from the label its
 * CoroutineState carries, answering COROUTINE_SUSPENDED while it waits.
 */
public interface ChainedFlow {
    Object run(Continuation continuation);
}
