/*
 * Coroutine context element that suspends the caller until the next display frame. handle wraps
 * the continuation in a cancellable waiter and posts a frame callback carrying that waiter and the
 * caller's function to the Choreographer. It removes the callback again if the waiter is
 * cancelled. The Choreographer comes from a single blocking call on the main immediate dispatcher
 * when the class loads, and all handle calls share it.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class FrameClock implements SuspendingElement {
   public static final FrameClock instance = new FrameClock();
   public static final Choreographer choreographer;

   @Override
   public Object handle(Function1 function, Continuation continuation) {
      CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      waiter.initCancellability();
      FrameCallbackAdapter callback = new FrameCallbackAdapter(waiter, function);
      choreographer.postFrameCallback(callback);
      // Registered after posting, so a cancelled wait removes the pending callback rather than
      // letting it fire.
      waiter.invokeOnCancellation(new FrameCallbackRemover(choreographer, callback));
      return waiter.getResult();
   }

   @Override
   public Object fold(Object obj, Function2 suspendFunction2) {
      return suspendFunction2.invoke(obj, this);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   static {
      try {
         // Blocks class initialisation until the main thread produces the result; interruption
         // surfaces as IllegalStateException.
         choreographer = (Choreographer) kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(), new ThemeLoader(2, null, 9));
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }
}
