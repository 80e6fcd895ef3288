package unnamed;

import java.util.Comparator;

// Ignores every comparison and always reports the fixed result.
public final class ActiveComparisonChain extends CompareChain {
   public final int resultValue;

   /**
    * result always returns resultValue. Every comparison method returns this without looking at its
    * arguments, so later comparisons cannot change the result.
    */
   public ActiveComparisonChain(int resultValue) {
      this.resultValue = resultValue;
   }

   @Override
   public final CompareChain compareBooleans(boolean left, boolean right) {
      return this;
   }

   @Override
   public final CompareChain compareBooleansReversed(boolean left, boolean right) {
      return this;
   }

   @Override
   public final CompareChain compareInts(int left, int right) {
      return this;
   }

   @Override
   public final CompareChain compareLongs(long left, long right) {
      return this;
   }

   @Override
   public final CompareChain compareObjects(Object left, Object right, Comparator comparator) {
      return this;
   }

   @Override
   public final int result() {
      return this.resultValue;
   }
}
