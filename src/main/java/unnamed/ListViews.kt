package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** The header container and the list of a list screen. */
class ListViews(@JvmField val header: LinearLayout, @JvmField val recyclerView: RecyclerView)
