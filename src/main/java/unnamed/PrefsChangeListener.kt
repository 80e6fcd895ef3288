package unnamed

import android.content.SharedPreferences
import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment

/**
 * kind 1: the themes tab follows "DOWNLOAD_THEME_HINT", so its download hint shows as soon as a
 * theme is downloaded.
 */
class PrefsChangeListener(@JvmField val target: Any, @JvmField val kind: Int) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        val fragment = target as ThemesFragment
        if (key == "DOWNLOAD_THEME_HINT") {
            fragment.context?.let { fragment.updateDownloadHint(it) }
        }
    }
}
