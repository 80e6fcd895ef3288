package unnamed

import androidx.media3.common.util.Util

/** Event-time searches of the legacy timed-text role, on media3's binary search. */
object LegacyArrayUtils {
    /** The index of the first time >= value (> value unless inclusive), or the array size when none is. */
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int = Util.binarySearchCeil(array, value, inclusive, false)
}
