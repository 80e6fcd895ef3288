/*
 * Continuation for CallbackFlowBuilder.collectTo: invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls collectTo again with itself.
 */
package unnamed;

public final class CoroutineResumer extends th1 {
   public Object result;
   public int label;
   public final CallbackFlowBuilder owner;
   public FlowEmitter collector;

   public CoroutineResumer(CallbackFlowBuilder callbackFlowBuilder, th1 completion) {
      super(completion);
      this.owner = callbackFlowBuilder;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectTo(null, this);
   }
}
