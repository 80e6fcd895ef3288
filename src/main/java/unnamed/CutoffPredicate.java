/*
 * Guava Predicate accepting a TimedEntry whose time is at or before cutoff, e.g. cutoff 100
 * accepts time 100.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class CutoffPredicate implements Predicate {
    public final long cutoff;

    public CutoffPredicate(long cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public final boolean apply(Object input) {
        return ((TimedEntry) input).time <= this.cutoff;
    }
}
