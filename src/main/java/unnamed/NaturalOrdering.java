/*
 * A Guava Ordering that sorts values by their own compareTo and is kept as one serializable
 * instance. reverse returns the matching reverse instance. readResolve maps any deserialized copy
 * back to INSTANCE.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
   public static final NaturalOrdering INSTANCE = new NaturalOrdering();
   private static final long serialVersionUID = 0L;

   @Override
   public final int compare(Object left, Object right) {
      // An argument that is not Comparable fails this cast with ClassCastException.
      Comparable leftValue = (Comparable) left;
      Comparable rightValue = (Comparable) right;
      // Rejects null arguments.
      leftValue.getClass();
      rightValue.getClass();
      return leftValue.compareTo(rightValue);
   }

   @Override
   public final Ordering reverse() {
      return ReverseNaturalOrdering.INSTANCE;
   }

   /**
    * Deserialization yields the shared INSTANCE, not a second object.
    */
   private Object readResolve() {
      return INSTANCE;
   }

   @Override
   public final String toString() {
      return "Ordering.natural()";
   }

   public NaturalOrdering() {
      super();
   }
}
