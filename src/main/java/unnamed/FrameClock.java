package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Suspends until the next Choreographer frame, then the frame callback runs the function and
 * resumes the caller.
 */
public final class FrameClock implements SuspendingElement {
   public static final FrameClock instance = new FrameClock();
   public static final Choreographer choreographer;

   @Override
   public Object handle(Function1 function, Continuation continuation) {
      CancellableWaiter waiter = new CancellableWaiter(1, ContinuationHelper.intercepted(continuation));
      // Cancellability must be set up before posting, so a wait cancelled before the frame still
      // runs the handler registered on the callback.
      waiter.initCancellability();
      FrameCallbackAdapter callback = new FrameCallbackAdapter(waiter, function);
      choreographer.postFrameCallback(callback);
      waiter.invokeOnCancellation(new ResolverRunnable(callback, 5));
      return waiter.getResult();
   }

   @Override
   public Object fold(Object obj, Function2 suspendFunction2) {
      return suspendFunction2.invoke(obj, this);
   }

   @Override
   public ContextElement get(ContextKey key) {
      return ContextElements.getElement(this, key);
   }

   @Override
   public ExecutionContext minusKey(ContextKey key) {
      return ContextElements.minusElement(this, key);
   }

   @Override
   public ExecutionContext plus(ExecutionContext context) {
      return ContextElements.plusContext(this, context);
   }

   static {
      CoroutineDispatcher dispatcher = CoroutineContextHolder.defaultContext;
      // A Choreographer belongs to the thread that obtains it, so class initialization blocks
      // until the block on that dispatcher returns one.
      choreographer = (Choreographer) CoroutineLauncher.runBlocking(IoDispatcher.instance.immediate, new ThemeLoader(2, null, 9));
   }
}
