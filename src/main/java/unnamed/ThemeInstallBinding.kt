/*
 * Inflates activity_theme_install detached and collects its root with eight views found by id,
 * among them the tab strip and its ViewPager2, into a holder whose fields callers use directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.themekit.widgets.themes.R

/** The views of the theme install screen (activity_theme_install). */
class ThemeInstallBinding(
    @JvmField val root: View,
    @JvmField val back: ImageView,
    @JvmField val title: TextView,
    @JvmField val coins: TextView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val progressBar: ProgressBar,
    @JvmField val primaryButton: Button,
    @JvmField val applyButton: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ThemeInstallBinding {
            // attachToRoot false returns the layout's own root, and with no parent its layout_
            // attributes are not applied.
            val root = inflater.inflate(R.layout.activity_theme_install, null, false)
            // findViewById returns null for an id absent from the layout, and the !! then throws
            // at once, so a mismatch surfaces here.
            return ThemeInstallBinding(
                root,
                root.findViewById<ImageView>(R.id.theme_install_back)!!,
                root.findViewById<TextView>(R.id.theme_install_title)!!,
                root.findViewById<TextView>(R.id.theme_install_coins)!!,
                root.findViewById<TabLayout>(R.id.theme_install_tabs)!!,
                root.findViewById<ViewPager2>(R.id.theme_install_pager)!!,
                root.findViewById<ProgressBar>(R.id.theme_install_progress)!!,
                root.findViewById<Button>(R.id.theme_install_primary)!!,
                root.findViewById<Button>(R.id.theme_install_apply)!!
            )
        }
    }
}
