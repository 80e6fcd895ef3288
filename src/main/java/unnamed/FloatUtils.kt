package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Helpers for time spans that Java code holds as plain millisecond longs. */
object FloatUtils {

    /** Whether the two spans are equal. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second

    /** The span as Duration text, e.g. 1500 gives "1.5s" and 0 gives "0s". */
    @JvmStatic
    fun format(millis: Long): String = millis.milliseconds.toString()

    /** A Duration (Java holds it as its long) of value units. */
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** The sum of two Durations. */
    @JvmStatic
    @JvmName("times")
    fun times(duration: Duration, other: Duration): Duration = duration + other

    /** The Duration in whole milliseconds (AudioUtils.delayToNanos rounds a delay up to them). */
    @JvmStatic
    @JvmName("toNanos")
    fun toNanos(duration: Duration): Long = duration.inWholeMilliseconds
}
