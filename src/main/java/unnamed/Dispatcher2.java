/*
 * Interface that dispatches a two-argument suspend function with a continuation and an exclusive
 * flag, and can be closed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Dispatcher2 extends AutoCloseable {
    Object dispatch(boolean exclusive, Function2 suspendFunction2, Continuation continuation);
}
