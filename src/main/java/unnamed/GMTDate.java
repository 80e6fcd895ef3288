/*
 * Serializable value type that stores a calendar date as separate fields (seconds, minutes, hours,
 * weekday, day of month, day of year, month, year) together with a long timestamp.
 * kotlinx.serialization uses the bitmask constructor to build instances and to check that all
 * fields were present. The other constructor sets the fields directly. Ordering uses only the
 * timestamp, while equality, hashing and the string form use all nine fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class GMTDate implements Comparable {
    /**
     * There is one slot per serialized field, in declaration order. Only slots 3 and 6 are filled,
     * which match the two enum-typed fields, dayOfWeek and month. The PUBLICATION mode means that
     * concurrent first accesses may each compute a value, but every thread then sees a single
     * published result.
     */
    public static final Lazy[] $childSerializers;
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final GmtWeekDay dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final GmtMonth month;
    public final int year;
    public final long timestamp;

    @NotNull
    public static final GMTDateCompanion Companion = new GMTDateCompanion();

    static {
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier2(13)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier2(14)), null, null};
        GMTDateFactory.fromTimestamp(0L);
    }

    /**
     * Each bit of seen marks one field that was read, and 511 is binary 111111111, one bit for
     * each of the nine fields. For example, seen = 510 lacks bit 0 (seconds), so 510 & 511 = 510,
     * which is not 511, and the missing-field exception is raised with that mask.
     */
    public GMTDate(int seen, int seconds, int minutes, int hours, GmtWeekDay dayOfWeek, int dayOfMonth, int dayOfYear, GmtMonth month, int year, long timestamp) {
        // every one of the nine fields must have been present
        if(511 != (seen & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, GMTDateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * Accepts the values as given. It does not check that the fields agree with the timestamp or
     * fall within calendar ranges.
     */
    public GMTDate(int seconds, int minutes, int hours, GmtWeekDay dayOfWeek, int dayOfMonth, int dayOfYear, GmtMonth month, int year, long timestamp) {
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * Compares timestamps alone, so two dates whose fields differ but whose timestamps are equal
     * compare as 0. Passing a non-GMTDate throws ClassCastException from the cast.
     */
    @Override
    public final int compareTo(Object obj){
        GMTDate other = (GMTDate)obj;
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GMTDate)) {
            return false;
        }
        GMTDate date = (GMTDate)other;
        if(this.seconds != date.seconds) {
            return false;
        }
        if(this.minutes != date.minutes) {
            return false;
        }
        if(this.hours != date.hours) {
            return false;
        }
        if(this.dayOfWeek != date.dayOfWeek) {
            return false;
        }
        if(this.dayOfMonth != date.dayOfMonth) {
            return false;
        }
        if(this.dayOfYear != date.dayOfYear) {
            return false;
        }
        if(this.month != date.month) {
            return false;
        }
        return this.year == date.year ? this.timestamp == date.timestamp : false;
    }

    @Override
    public final int hashCode() {
        // The seconds hash is folded outward through minutes, hours, weekday, day of month, day of
        // year, month and year, using 0x1F (31) at each step, and the timestamp hash is added
        // last. It covers exactly the nine fields that equals compares.
        return Long.hashCode(this.timestamp) + ProcessBackup.mixHash(
            this.year,
            (this.month.hashCode() + ProcessBackup.mixHash(
                this.dayOfYear,
                ProcessBackup.mixHash(this.dayOfMonth, (this.dayOfWeek.hashCode() + ProcessBackup.mixHash(
                    this.hours,
                    ProcessBackup.mixHash(this.minutes, Integer.hashCode(this.seconds) * 0x1F, 0x1F),
                    0x1F
                )) * 0x1F, 0x1F),
                0x1F
            )) * 0x1F,
            0x1F
        );
    }

    @Override
    public final String toString() {
        // The string is built in field order, and the timestamp and the closing ')' are passed to
        // the helper rather than appended inline.
        return AnchorType.appendAndClose(new StringBuilder("GMTDate(seconds=").append(this.seconds).append(", minutes=").append(this.minutes).append(", hours=")
                .append(this.hours).append(", dayOfWeek=").append(this.dayOfWeek).append(", dayOfMonth=").append(this.dayOfMonth).append(", dayOfYear=")
                .append(this.dayOfYear).append(", month=").append(this.month).append(", year=").append(this.year).append(", timestamp="), this.timestamp, ')');
    }
}
