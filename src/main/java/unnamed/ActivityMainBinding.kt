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
) {
    /** The small banner, as the tab and ad code name it. */
    @JvmField val adBanner: View = adView
    @JvmField val bannerView: View = adView

    // Views of the custom tab bar layout; activity_main has none of them.
    @JvmField var bannerContainer: View? = null
    @JvmField var tabIndicator: View? = null
    @JvmField var navShadow: View? = null
}
