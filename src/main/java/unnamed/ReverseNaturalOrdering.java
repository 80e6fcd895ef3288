/*
 * Guava ordering that sorts Comparable values in descending natural order through one shared
 * INSTANCE. readResolve returns INSTANCE so deserialization creates no copies, and reverse returns
 * the NaturalOrdering singleton.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE;
    private static final long serialVersionUID = 0;

    static {
        ReverseNaturalOrdering reverseNaturalOrdering = new ReverseNaturalOrdering();
        INSTANCE = reverseNaturalOrdering;
    }

    public ReverseNaturalOrdering() {
        super();
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftValue = (Comparable) left;
        Comparable rightValue = (Comparable) right;
        // A null left value throws NullPointerException, and identical references return 0 without
        // calling compareTo. Otherwise right is compared to left, so compare(1, 2) is positive.
        Objects.requireNonNull(leftValue);
        if (leftValue == rightValue) {
            return 0;
        }
        return rightValue.compareTo(leftValue);
    }

    @Override
    public final Ordering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
