package unnamed

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication

/** The app's stored flags that have no screen of their own (kept in PrefsHelper's preferences). */
object PrefsStore {
    /** Stores whether the user closed the in-app update banner (InAppUpdateView). */
    @JvmStatic
    fun saveUpdateState(dismissed: Boolean) {
        PrefsHelper.getPreferences(ThemeApplication.instance).edit().putBoolean("in_app_update_dismissed", dismissed).apply()
    }
}
