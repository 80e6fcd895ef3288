package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.checkDownloaded
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Runs on the IO dispatcher once a resource download of a control (kind 0), live wallpaper
 * (kind 1), still wallpaper (kind 2) or wallpaper preview (kind 3) screen ends. The package downloaded to [zipPath] for the
 * task [taskId] (the brief's storage key) is unpacked: a control's into its folder; a live video or
 * a wallpaper image is moved to the file the screen's checkDownloaded looks for. The screen then
 * shows the result on the main thread. [url] and [key] name the package in the log.
 */
class DownloadCompletionTask(
    @JvmField val zipPath: String?,
    @JvmField val activity: Activity,
    @JvmField val taskId: String,
    @JvmField val url: String?,
    @JvmField val key: String?,
    @JvmField val brief: SourceBrief?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val storageKey = brief?.storageKey?.takeIf { it.isNotEmpty() } ?: taskId
        val unpacked = when {
            storageKey.isEmpty() || zipPath == null -> false
            kind == 0 -> SourceCheck.isAllowed(zipPath, DiyStorage.getControlDir(activity), storageKey, url ?: "", key ?: "")
            kind == 1 -> placeMedia(File(zipPath), DiyStorage.getLiveDir(activity), storageKey, DiyStorage.getLiveFile(activity, storageKey), arrayOf(".mp4"))
            else -> placeMedia(File(zipPath), DiyStorage.getWallpaperDir(activity), storageKey,
                DiyStorage.getWallpaperImageFile(activity, storageKey), arrayOf(".jpg", ".jpeg", ".png", ".webp"))
        }
        if (unpacked && !key.isNullOrEmpty()) {
            DownloadedKeys.record(key)
        }
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            if (!unpacked) {
                Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show()
            }
            when (kind) {
                0 -> {
                    val control = activity as ControlActivity
                    control.isDownloaded = unpacked && ControlActivity.checkDownloaded(control, storageKey, null) == true
                    control.downloadFinished = control.isDownloaded
                    control.binding.progressLabel.visibility = View.GONE
                    control.binding.progressOverlayLabel.visibility = View.GONE
                    control.binding.downloadButton.isEnabled = true
                    control.refreshState()
                }
                1 -> {
                    val live = activity as LiveActivity
                    LiveActivity.checkDownloaded(live, storageKey, EmptyContinuation)
                    live.binding.progressLabel.visibility = View.GONE
                    live.binding.progressOverlayLabel.visibility = View.GONE
                    live.updateButtons()
                    live.refreshPreview()
                }
                2 -> (activity as WallpaperActivity).checkDownloaded(storageKey, EmptyContinuation)
                else -> {
                    val preview = activity as WallpaperPreviewActivity
                    if (WallpaperPreviewActivity.checkDownloaded(preview, storageKey, EmptyContinuation) != true) {
                        preview.isDownloading = false
                        preview.binding.progressBar.visibility = View.GONE
                        preview.binding.downloadLabel.setText(R.string.download)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Moves the downloaded file to [target]. A zip package is unpacked into [dir]/[storageKey] first
     * and its first file with one of the [suffixes] is the one moved; the unpacked folder goes.
     */
    private fun placeMedia(downloaded: File, dir: String, storageKey: String, target: File, suffixes: Array<String>): Boolean {
        if (!downloaded.isFile) return false
        val isZip = downloaded.inputStream().use { input -> input.read() == 'P'.code && input.read() == 'K'.code }
        if (!isZip) {
            return downloaded.renameTo(target) || runCatching { downloaded.copyTo(target, true); downloaded.delete() }.isSuccess
        }
        if (!SourceCheck.isAllowed(downloaded.path, dir, storageKey, url ?: "", key ?: "")) return false
        val folder = File(dir, storageKey)
        val media = folder.walkTopDown().firstOrNull { file -> file.isFile && suffixes.any { file.name.endsWith(it, true) } }
        val placed = media != null && (media.renameTo(target) || runCatching { media.copyTo(target, true) }.isSuccess)
        folder.deleteRecursively()
        return placed
    }

    private object EmptyContinuation : Continuation<Any?> {
        override val context = kotlin.coroutines.EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }
}
