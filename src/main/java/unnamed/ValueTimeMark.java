/*
 * Wraps one long clock reading; equality and hashing use only that reading, while compareTo and
 * elapsedNow treat Long.MAX_VALUE and Long.MIN_VALUE as infinite and use saturating differences
 * for finite readings.
 */
package unnamed;

public final class ValueTimeMark implements MonotonicMark, Comparable {
    public final long reading;

    public ValueTimeMark(final long reading) {
        this.reading = reading;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ValueTimeMark && this.reading == ((ValueTimeMark) o).reading) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }

    /**
     * The order is the sign of a difference. If the other reading is infinite, equal readings give
     * 0 and different ones give the negated infinite value of the other; otherwise an infinite own
     * reading gives OffsetUtil.infinite(reading), and two finite readings give
     * saturatingDiff(reading, otherReading).
     */
    @Override
    public final int compareTo(final Object o) {
        final ValueTimeMark other = (ValueTimeMark) o;
        long otherReading = other.reading;
        int clockState = MonotonicClock.state;
        long reading = this.reading;
        long difference;
        // The test (x - 1 | 1) == Long.MAX_VALUE holds only for x = Long.MAX_VALUE, where x - 1 is
        // MAX - 1 and OR 1 gives MAX, and for x = Long.MIN_VALUE, where x - 1 wraps to MAX.
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (reading == otherReading) {
                DurationCompanion companion = FloatUtils.companion;
                difference = 0L;
            } else {
                difference = FloatUtils.negate(OffsetUtil.infinite(otherReading));
            }
        } else {
            difference = (reading - 1L | 1L) == Long.MAX_VALUE
                    ? OffsetUtil.infinite(reading)
                    : OffsetUtil.saturatingDiff(reading, otherReading);
        }
        return FloatUtils.compare(difference, 0L);
    }

    /**
     * With an infinite reading the clock value is not used and the result is the negated infinite
     * value.
     */
    public static long elapsedNow(long reading) {
        final long now = MonotonicClock.read();
        // Long.MAX_VALUE and Long.MIN_VALUE mark infinite readings
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return FloatUtils.negate(OffsetUtil.infinite(reading));
        }
        return OffsetUtil.saturatingDiff(now, reading);
    }
}
