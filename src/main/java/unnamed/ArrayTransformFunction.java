/*
 * Adapts a Transform into a one-argument Kotlin function over int arrays. The opcode, fixed at
 * construction, chooses which of six static helpers gets the transform and the array: 0 and 1 use
 * pr4, 2 and 3 use uc5, and 4 uses wz1.b.
 */
package unnamed;

import yads.Transform;

public final class ArrayTransformFunction implements kotlin.jvm.functions.Function1 {
   public final int opcode;
   public final Transform arrayFunction;

   @Override
   public final Object invoke(Object input) {
      int mode = this.opcode;
      Transform transform = this.arrayFunction;
      // The cast throws ClassCastException if the input is not an int[].
      int[] values = (int[]) input;
      switch(mode) {
         case 0:
            return yads.pr4.b(transform, values);
         case 1:
            return yads.pr4.a(transform, values);
         case 2:
            return yads.uc5.a(transform, values);
         case 3:
            return yads.uc5.b(transform, values);
         case 4:
            return yads.wz1.b(transform, values);
         // Every opcode outside 0 to 4, negatives included, ends here.
         default:
            return yads.wz1.a(transform, values);
      }
   }

   public ArrayTransformFunction(Transform transform, int mode) {
      super();
      this.opcode = mode;
      this.arrayFunction = transform;
   }
}
