package unnamed

import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation

/**
 * Runs on the main dispatcher when a wallpaper preview's download fails: the screen leaves the
 * downloading state, says why ("Blocked" has its own message) and closes (the first commit's
 * SwitchedSuspendLambda mode 1).
 */
class DownloadFailureTask(
    @JvmField val activity: WallpaperPreviewActivity,
    @JvmField val reason: String,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        activity.isDownloading = false
        Toast.makeText(activity, if (reason == "Blocked") R.string.download_blocked else R.string.download_failed, Toast.LENGTH_LONG).show()
        activity.finish()
        return Unit
    }
}
