package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Single-method source of the coroutine context (a dispatcher) that work runs on.
 */
public interface DispatcherProvider {
   CoroutineContext dispatcher();
}
