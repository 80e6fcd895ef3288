package unnamed

import android.view.View

/** The views of a list screen: its header and its list. */
class ListScreenBinding(@JvmField val root: View, @JvmField val header: HeaderBinding, @JvmField val recyclerView: View)
