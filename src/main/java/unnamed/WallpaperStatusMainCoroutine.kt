package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity

/**
 * The main-thread steps of the status bar wallpaper screen's coroutines (WallpaperStatusFetchCoroutine
 * runs them on Dispatchers.Main). Step 3: the pack passed its check, so the screen counts as loaded
 * and does not check it again.
 */
class WallpaperStatusMainCoroutine(private val step: Int, private val activity: WallpaperStatusBarActivity) {
    fun run() {
        when (step) {
            3 -> activity.isLoaded = true
        }
    }
}
