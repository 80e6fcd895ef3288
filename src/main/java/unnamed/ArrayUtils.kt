package unnamed

import androidx.media3.common.util.Util

/** Event-time searches of the timed-text roles, on media3's binary search. */
object ArrayUtils {
    /** The index of the first time >= value (> value unless inclusive), or the array size when none is. */
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int = Util.binarySearchCeil(array, value, inclusive, false)
}
