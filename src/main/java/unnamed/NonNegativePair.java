/*
 * An immutable pair of longs, each checked as non-negative through requireTrue when constructed,
 * that compares by exact class and both values.
 */
package unnamed;

public final class NonNegativePair {
    public static final NonNegativePair ZERO = new NonNegativePair(0, 0);

    public final long first;
    public final long second;

    static {
        new NonNegativePair(Long.MAX_VALUE, Long.MAX_VALUE);
        new NonNegativePair(Long.MAX_VALUE, 0L);
        new NonNegativePair(0L, Long.MAX_VALUE);
    }

    public NonNegativePair(long first, long second) {
        AppUtils3.requireTrue(first >= 0);
        AppUtils3.requireTrue(second >= 0);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = NonNegativePair.class;
            if (cls2 == cls) {
                NonNegativePair nonNegativePair = (NonNegativePair) obj;
                return this.first == nonNegativePair.first && this.second == nonNegativePair.second;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing. (2, 3) hashes to 2*31+3 = 65, while
        // (4294967296, 0) cuts to (0, 0) and hashes to 0 like ZERO, though equals still tells them
        // apart.
        return ((int) this.first) * 31 + ((int) this.second);
    }
}
