package unnamed

import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation

/**
 * Runs on the main dispatcher when a DIY wallpaper's download fails: says why ("Blocked" has its
 * own message).
 */
class DownloadFailureCoroutine(
    @JvmField val reason: String,
    @JvmField val activity: DiyWallpaperActivity,
    @JvmField val continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        Toast.makeText(activity, if (reason == "Blocked") R.string.download_blocked else R.string.download_failed, Toast.LENGTH_LONG).show()
        return Unit
    }
}
