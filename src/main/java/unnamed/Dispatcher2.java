package unnamed;

import kotlin.coroutines.Continuation;

public interface Dispatcher2 extends AutoCloseable {
    /**
     * Dispatches suspendFunction2 with the given exclusive flag. Instances are also closeable
     * through AutoCloseable.
     */
    Object dispatch(boolean exclusive, SuspendFunction2 suspendFunction2, Continuation continuation);
}
