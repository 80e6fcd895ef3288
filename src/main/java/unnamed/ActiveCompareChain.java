package unnamed;

import java.util.Comparator;

/**
 * The chain while every comparison so far was equal: each comparison either keeps it going or
 * ends it at LESS or GREATER, which ignore the rest.
 */
public final class ActiveCompareChain extends CompareChain {
    private static CompareChain classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : ACTIVE;
    }

    @Override
    public CompareChain compareBooleans(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public CompareChain compareInts(int value, int other) {
        return classify(Integer.compare(value, other));
    }

    @Override
    public CompareChain compareLongs(long value, long other) {
        return classify(Long.compare(value, other));
    }

    @Override
    public CompareChain compareObjects(Object left, Object right, Comparator comparator) {
        return classify(comparator.compare(left, right));
    }

    @Override
    public CompareChain compareBooleansReversed(boolean left, boolean right) {
        return classify(Boolean.compare(right, left));
    }

    @Override
    public int result() {
        return 0;
    }
}
