/*
 * A click handler that hands the current theme list to the slide screen and starts that screen at
 * the list's first theme.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity

/**
 * The floating entry: opens the slide of the recommended themes at the first one.
 */
class LaunchBlock(@JvmField val activity: MainActivity, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val themes = ThemeRepository.themes.value
        // With no themes loaded yet, or an empty list, the click does nothing.
        if (themes.isNullOrEmpty()) return
        // The static list is set before startActivity, so it is already in place when the screen
        // starts.
        ThemeSlideActivity.briefs = ArrayList(themes)
        val intent = Intent(activity, ThemeSlideActivity::class.java)
        intent.putExtra("EXTRA_THEME", themes[0])
        intent.putExtra("EXTRA_TYPE", ContentType.THEME.name)
        activity.startActivity(intent)
    }
}
