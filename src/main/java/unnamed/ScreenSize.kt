package unnamed

import android.content.Context

/** A screen at least 600dp wide on its shortest side counts as a tablet. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
