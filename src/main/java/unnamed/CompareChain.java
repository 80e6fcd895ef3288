/*
 * Defines a chainable comparison in which each compare call returns the chain to continue with,
 * and result() gives the final ordering. Three shared instances exist: an active chain and two
 * fixed chains built with -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class CompareChain {
    public static final ActiveCompareChain ACTIVE = new ActiveCompareChain();
    public static final ActiveComparisonChain LESS = new ActiveComparisonChain(-1);
    public static final ActiveComparisonChain GREATER = new ActiveComparisonChain(1);

    public abstract CompareChain compareBooleans(boolean left, boolean right);

    public abstract CompareChain compareInts(int value, int other);

    public abstract CompareChain compareLongs(long value, long other);

    public abstract CompareChain compareObjects(Object left, Object right, Comparator comparator);

    public abstract CompareChain compareBooleansReversed(boolean left, boolean right);

    public abstract int result();
}
