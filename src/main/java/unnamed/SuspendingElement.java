package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendingElement extends ContextElement {
   @Override
   default ContextKey getKey() {
      // Every implementation shares this key, so a coroutine context holds at most one.
      return ImageLoader.elementKey;
   }

   Object handle(ValueFunction block, Continuation frame);
}
