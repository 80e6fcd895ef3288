package unnamed;

import kotlin.coroutines.Continuation;

/** A result a coroutine can wait for (ImmediateResult): await suspends until it is complete and returns its value. */
public interface AwaitableResult {
    Object await(Continuation continuation);
}
