/*
 * An inclusive range of longs with step 1, iterated from first to last; it is empty when first
 * exceeds last.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongRange(long j, long j2) {
        this.first = j;
        long j3 = j2;
        if (j < j2) {
            // With step 1 every remainder below is 0, so last always equals the given end.
            long j4 = j2 % 1;
            if (j4 < 0) {
                j4 += 1;
            }
            long j5 = j % 1;
            if (j5 < 0) {
                j5 += 1;
            }
            long j6 = (j4 - j5) % 1;
            if (j6 < 0) {
                j6 += 1;
            }
            j3 = j2 - j6;
        }
        this.last = j3;
        this.step = 1L;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LongRange)) {
            return false;
        }
        // Any two empty ranges are equal, e.g. 5..3 equals 10..0; otherwise both ends must match.
        if (!isEmpty() || !((LongRange) obj).isEmpty()) {
            LongRange longRange = (LongRange) obj;
            if (this.first != longRange.first || this.last != longRange.last) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share hash -1, matching equals.
            return -1;
        }
        long j = this.first;
        long j2 = this.last;
        // Combines each end's Long-style hash as 31 * hash(first) + hash(last).
        return (int) ((j2 ^ (j2 >>> 32)) + ((j ^ (j >>> 32)) * 31));
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final Iterator iterator() {
        return new LongRangeIterator(this.first, this.last, this.step);
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
