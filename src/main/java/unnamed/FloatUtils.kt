package unnamed

import kotlin.time.Duration.Companion.milliseconds

/** Helpers for time spans that Java code holds as plain millisecond longs. */
object FloatUtils {

    /** Whether the two spans are equal. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second

    /** The span as Duration text, e.g. 1500 gives "1.5s" and 0 gives "0s". */
    @JvmStatic
    fun format(millis: Long): String = millis.milliseconds.toString()
}
