package unnamed

import android.view.View

/** The views of a list screen's header. */
class HeaderBinding(@JvmField val root: View, @JvmField val container: View)
