package unnamed

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity
import com.themekit.widgets.themes.R

/** Titles the status bar pack install screen's tabs (status bar, wallpaper), each with its icon. */
class StatusBarTabStrategy(private val activity: WallpaperStatusBarInstallActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_status_bar_install)
        val title = tab.customView?.findViewById<TextView>(R.id.title) ?: return
        title.setText(if (position == 0) R.string.status_bar else R.string.wallpaper_tab)
        title.setCompoundDrawablesWithIntrinsicBounds(if (position == 0) R.drawable.ic_tab_status_bar else R.drawable.ic_tab_wallpaper, 0, 0, 0)
    }
}
