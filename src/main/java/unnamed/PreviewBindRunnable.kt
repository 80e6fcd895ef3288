package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/**
 * Shows a control pack's preview picture on the control download screen (the long preview, or
 * the short one when there is none) and marks the preview loaded. kind is kept from the caller.
 */
class PreviewBindRunnable(val kind: Int, private val activity: ControlDownloadActivity, private val control: SourceBrief) : Runnable {
    override fun run() {
        if (activity.isDestroyed || activity.isFinishing) return
        val url = control.previewLong?.takeIf { it.isNotBlank() } ?: control.previewShort ?: control.thumb
        activity.previewHelper.show(url)
        activity.previewLoaded = true
    }
}
