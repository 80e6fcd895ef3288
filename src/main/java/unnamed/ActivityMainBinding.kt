package unnamed

import android.view.View

/**
 * The views of activity_main that MainActivity binds by id.
 */
class ActivityMainBinding(
    @JvmField val root: View,
    @JvmField val adView: View,
    @JvmField val floatIcon: View,
    @JvmField val floatLayout: View,
    @JvmField val floatText: View,
    @JvmField val navView: View,
    @JvmField val kind: Int
)
