package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_icon_pack_diy: select-all label, save button, spinner and icon list. */
class IconPackDiyBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val appSelect: TextView,
    @JvmField val btnSave: TextView,
    @JvmField val loading: ProgressBar,
    @JvmField val rvIcons: RecyclerView,
)
