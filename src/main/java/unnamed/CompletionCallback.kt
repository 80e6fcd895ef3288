package unnamed

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation

/**
 * Hears a resource package download started by a preview screen. [zipPath], [url] and [key] are
 * what the screen queued; on completion the package is unpacked and applied by
 * WallpaperApplyCoroutine3 (branch 4 for a theme, kind 25; branch 5 for a status bar, kind 4).
 */
class CompletionCallback(
    @JvmField val owner: Any?,
    @JvmField val zipPath: String,
    @JvmField val url: String,
    @JvmField val key: String,
    @JvmField val kind: Int,
) : DownloadListener {

    override fun onProgress(progress: Int, taskId: String) {
        if (kind == 25) {
            val activity = owner as ThemeActivity
            activity.binding?.downloadText?.text = "$progress%"
        }
    }

    override fun onDownloadFailed(taskId: String, reason: String) {
        val activity = owner as android.app.Activity
        Toast.makeText(activity, if (reason == "Blocked") R.string.download_blocked else R.string.download_failed, Toast.LENGTH_LONG).show()
        if (kind == 25) {
            // The download button comes back for another try.
            val views = (activity as ThemeActivity).binding ?: return
            views.downloadText.setText(R.string.download)
            views.downloadText.isEnabled = true
            views.downloadIcon.visibility = View.VISIBLE
        } else if (kind == 4) {
            // The install button comes back for another try.
            val views = (activity as WallpaperStatusBarActivity).binding
            (views.resMenuDivider as TextView).setText(R.string.install)
            views.resMenuDivider.isEnabled = true
            views.loading.visibility = View.GONE
        }
    }

    override fun onDownloadCompleted(taskId: String) {
        val branch = if (kind == 25) 4 else 5
        val activity = if (kind == 25) owner as ThemeActivity else owner as WallpaperStatusBarActivity
        CoroutineUtils.launch(
            ListFactory.scopeOf(activity), CoroutineContextHolder.defaultContext, null,
            WallpaperApplyCoroutine3(zipPath, activity, taskId, url, key, null as Continuation<Any?>?, branch), 2,
        )
    }
}
