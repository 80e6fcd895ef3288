/*
 * Declares one abstract step, dispatch, that takes a result and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ResultHandler {
    public abstract void dispatch(Object result, Continuation callback);
}
