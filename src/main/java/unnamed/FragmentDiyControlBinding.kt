package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView
import com.themekit.widgets.themes.R

/**
 * View binding of fragment_diy_control: the phone-framed preview, the panel title with its back
 * and confirm images, three menu items, the style tabs with their list, the opacity slider and the
 * install button.
 */
class FragmentDiyControlBinding(val root: ConstraintLayout) {
    val previewContainer: FrameLayout = root.requireViewById(R.id.preview_container)
    val resImgForeground: ImageView = root.requireViewById(R.id.res_img_foreground)
    val loading: ProgressBar = root.requireViewById(R.id.loading)
    val title: TextView = root.requireViewById(R.id.title)
    val leftImage: ImageView = root.requireViewById(R.id.left_image)
    val rightImage: ImageView = root.requireViewById(R.id.right_image)
    val item1 = DiyControlPanelItemBinding(root.requireViewById(R.id.item1))
    val item2 = DiyControlPanelItemBinding(root.requireViewById(R.id.item2))
    val item3 = DiyControlPanelItemBinding(root.requireViewById(R.id.item3))
    val tabLayout: TabLayout = root.requireViewById(R.id.tab_layout)
    val commonRecycler: RecyclerView = root.requireViewById(R.id.common_recycler)
    val opacity: ImageTrackSeekBarView = root.requireViewById(R.id.opacity)
    val opacityText: TextView = root.requireViewById(R.id.opacity_text)
    val installButton: TextView = root.requireViewById(R.id.install_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentDiyControlBinding {
            val root = inflater.inflate(R.layout.fragment_diy_control, parent, attach) as ConstraintLayout
            return FragmentDiyControlBinding(root)
        }
    }
}

/** One menu item of the DIY control panel (item_diy_control_panel): an icon over its label. */
class DiyControlPanelItemBinding(val root: View) {
    val icon: ImageView = root.requireViewById(R.id.icon)
    val label: TextView = root.requireViewById(R.id.label)
}
