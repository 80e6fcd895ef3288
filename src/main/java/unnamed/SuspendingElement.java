/*
 * Coroutine-context element stored under FrameClockKey, so a context holds at most one such
 * element; handle runs block as a suspending call.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface SuspendingElement extends CoroutineContext.Element {
   @Override
   default CoroutineContext.Key getKey() {
      return FrameClockKey.INSTANCE;
   }

   Object handle(Function1 block, Continuation frame);
}
