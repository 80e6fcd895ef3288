package unnamed;

import kotlin.coroutines.Continuation;

public final class RestartableContinuation extends SuspendFrame {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumed call, so the suspending function continues from its
      // saved state.
      this.label |= Integer.MIN_VALUE;
      CoroutineUtils.runSuspending(null, this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }

   public RestartableContinuation(Continuation continuation) {
      super(continuation);
   }
}
