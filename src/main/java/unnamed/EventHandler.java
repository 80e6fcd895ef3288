/*
 * Ties a coroutine scope to a composition lifecycle. Entering does nothing, while leaving or being
 * abandoned cancels the scope with an EventSink as the cause, stopping its coroutines.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class EventHandler implements CompositionObserver {
   public final CoroutineScope scope;

   public EventHandler(CoroutineScope scope) {
      this.scope = scope;
   }

   @Override
   public final void onEnter() {
   }

   @Override
   public final void onLeave() {
      EventSink cause = new EventSink();
      Coroutines.cancel(this.scope, cause);
   }

   @Override
   public final void onAbandon() {
      EventSink cause = new EventSink();
      Coroutines.cancel(this.scope, cause);
   }
}
