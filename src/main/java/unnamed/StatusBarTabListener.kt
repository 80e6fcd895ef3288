package unnamed

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity
import com.themekit.widgets.themes.R

/**
 * The status bar pack install screen's tabs: the chosen tab's title drops its icon and the bottom
 * buttons follow the tab. kind is kept from the caller.
 */
class StatusBarTabListener(private val activity: WallpaperStatusBarInstallActivity, val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.currentTabIndex = tab.position
        tab.customView?.findViewById<TextView>(R.id.title)?.let { WallpaperStatusBarInstallActivity.clearCompoundDrawables(it) }
        activity.updateActionButtons()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
