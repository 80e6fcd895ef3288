package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * kotlinx.coroutines' delay as the hand-written state machines call it: as a suspend call, or
 * with an explicit continuation (returning COROUTINE_SUSPENDED while it waits).
 */
object Delays {
    suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { kotlinx.coroutines.delay(timeMillis) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** Whole milliseconds, rounded up, of a positive duration; 0 for any other. */
    @JvmStatic
    fun toDelayMillis(duration: Duration): Long =
        if (duration.isPositive()) duration.plus(999_999L.nanoseconds).inWholeMilliseconds else 0L
}
