package unnamed

import android.content.Context

/** dp to whole pixels on this context's screen (truncated, as AppUtils2.dipToPx does). */
fun Context.dipToPx(dp: Int): Int = DimensionUtils.applyDimension(this, 1, dp.toFloat()).toInt()
