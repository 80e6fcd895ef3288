package unnamed;

import java.util.Comparator;

// Ignores every comparison and always reports the fixed result.
public final class ActiveComparisonChain extends t71 {
   public final int resultValue;

   /**
    * f always returns resultValue. Every comparison method returns this without looking at its
    * arguments, so later comparisons cannot change the result.
    */
   public ActiveComparisonChain(int resultValue) {
      this.resultValue = resultValue;
   }

   @Override
   public final t71 d(boolean left, boolean right) {
      return this;
   }

   @Override
   public final t71 e(boolean left, boolean right) {
      return this;
   }

   @Override
   public final t71 a(int left, int right) {
      return this;
   }

   @Override
   public final t71 b(long left, long right) {
      return this;
   }

   @Override
   public final t71 c(Object left, Object right, Comparator comparator) {
      return this;
   }

   @Override
   public final int f() {
      return this.resultValue;
   }
}
