/*
 * Continuation frame that keeps the last resume value and re-enters CoroutineUtils.runSuspending
 * with itself whenever it is resumed. Each resume reports that the call is still suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RestartableContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower 31 bits, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      CoroutineUtils.runSuspending(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   public RestartableContinuation(Continuation continuation) {
      super(continuation);
   }
}
