package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of an icon pack's install list (fragment_icon_install). */
class FragmentIconInstallBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val messageView: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView
)
