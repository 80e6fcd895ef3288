package unnamed

import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * Hears the download of WallpaperActivity's wallpaper (url [url] into [filePath]): when it completes
 * the package is unpacked and the screen shows the downloaded image, the one Apply then sets; a failure says why
 * ("Blocked": another download runs).
 */
class WallpaperDownloadListener(
    private val activity: WallpaperActivity,
    private val filePath: String,
    private val url: String,
    private val name: String,
    private val brief: SourceBrief,
) : DownloadListener {
    override fun onProgress(progress: Int, taskId: String) {}

    override fun onDownloadFailed(taskId: String, reason: String) {
        activity.runOnUiThread {
            activity.downloadRequested = false
            Toast.makeText(activity, if (reason == "Blocked") R.string.download_blocked else R.string.download_failed, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDownloadCompleted(taskId: String) {
        activity.runOnUiThread {
            activity.downloadRequested = false
        }
        CoroutineUtils.launch(ListFactory.scopeOf(activity), CoroutineContextHolder.io, null,
            DownloadCompletionTask(filePath, activity, taskId, url, name, brief, null, 2), 2)
    }
}
