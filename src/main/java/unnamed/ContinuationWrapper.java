/*
 * A continuation for a DeepRecursiveFunction that runs with an empty coroutine context. When it is
 * resumed, it clears its delegate and stores the value it was resumed with in result, so a caller
 * can read the outcome after the step completes.
 */
package unnamed;

import kotlin.DeepRecursiveFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationWrapper implements Continuation {
    public Continuation delegate;
    public DeepRecursiveFunction owner;
    public Object result;

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
        this.delegate = null;
        this.result = obj;
    }
}
