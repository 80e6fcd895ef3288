/*
 * Coroutine context element; the state returned by updateThreadContext is later passed to
 * restoreThreadContext.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext coroutineContext, Object state);

    Object updateThreadContext(CoroutineContext coroutineContext);
}
