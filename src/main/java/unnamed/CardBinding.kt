package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R

/**
 * The binding of fragment_install_sb: primary is the root layout, secondary the panel of views on
 * it (root and content name the same two).
 */
class CardBinding(@JvmField val primary: ConstraintLayout, @JvmField val secondary: InstallPanelBinding) {
    val root: ConstraintLayout get() = primary
    val content: InstallPanelBinding get() = secondary

    companion object {
        /** Inflated without attaching: the fragment manager adds the returned root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CardBinding {
            val root = inflater.inflate(R.layout.fragment_install_sb, parent, false) as ConstraintLayout
            return CardBinding(root, InstallPanelBinding(root))
        }
    }
}
