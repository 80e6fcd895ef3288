/*
 * Two-argument suspend lambda that takes a ye6 argument, casts it to yn6, calls b() on it and
 * passes the result to block. Variants 0 and 1 run the same code.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorLambda extends iz7 implements lg3 {
   public Object argument;
   public final int variant;
   public final xf3 block;

   public FlowCollectorLambda(int i, xf3 block, Continuation continuation) {
      super(2, continuation);
      this.variant = i;
      this.block = block;
   }

   /**
    * Makes a fresh instance for each call, holding obj as its argument, so calls do not share
    * state; any variant other than 0 becomes 1 in the copy.
    */
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      int i = this.variant;
      xf3 block = this.block;
      switch (i) {
         case 0:
            FlowCollectorLambda lambda = new FlowCollectorLambda(0, block, continuation);
            lambda.argument = obj;
            return lambda;
         default:
            FlowCollectorLambda lambda2 = new FlowCollectorLambda(1, block, continuation);
            lambda2.argument = obj;
            return lambda2;
      }
   }

   /**
    * Builds a new instance through create and runs its invokeSuspend with rm8.a as the starting
    * result, so this instance's own argument field is left as it was.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = this.variant;
      rm8 unit = rm8.a;
      ye6 ye6 = (ye6) obj;
      Continuation continuation = (Continuation) obj2;
      switch (i) {
         case 0:
            return ((FlowCollectorLambda) create(ye6, continuation)).invokeSuspend(unit);
         default:
            return ((FlowCollectorLambda) create(ye6, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      int i = this.variant;
      xf3 block = this.block;
      // Rethrows first if obj carries a failure, before the argument is read.
      Intrinsics.throwOnFailure(obj);
      ye6 ye6 = (ye6) this.argument;
      switch (i) {
         case 0:
            // getClass() serves only as a null check on the argument.
            ye6.getClass();
            return block.invoke(((yn6) ye6).b());
         default:
            ye6.getClass();
            return block.invoke(((yn6) ye6).b());
      }
   }
}
