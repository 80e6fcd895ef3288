package unnamed

import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.themekit.widgets.themes.R

/**
 * Initializers of MainActivity's lazy values: the tab destinations in nav-graph order, and the listener of
 * a flexible in-app update.
 */
object TabListProvider {
    @JvmField
    val tabIds: () -> Any = { listOf(R.id.main, R.id.tabIcon, R.id.tabWallpaper, R.id.tabWidget, R.id.tabControl) }

    @JvmField
    val installListener: () -> Any = {
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                AnalyticsLogger.logEvent("A_Update_Downloaded")
            }
        }
    }
}
