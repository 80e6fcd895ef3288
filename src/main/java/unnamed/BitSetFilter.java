/*
 * Wraps a SparseBooleanWrapper and asks whether given flags are set in it; equality and hash defer
 * wholly to the wrapped value.
 */
package unnamed;

public final class BitSetFilter {
    public final SparseBooleanWrapper bits;

    public BitSetFilter(SparseBooleanWrapper sparseBooleanWrapper) {
        this.bits = sparseBooleanWrapper;
    }

    /** Returns true if any of the given flags is set. */
    public final boolean containsAny(int... flags) {
        // Stops at the first flag found set; with no flags passed, the loop is skipped and the
        // result is false.
        for (int flag : flags) {
            if (this.bits.flags.get(flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitSetFilter)) {
            return false;
        }
        return this.bits.equals(((BitSetFilter) obj).bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
