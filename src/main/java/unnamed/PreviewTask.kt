package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The control pack is already downloaded: the control download screen hands over to the control
 * screen, which installs it. kind is kept from the caller.
 */
class PreviewTask(private val activity: ControlDownloadActivity, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isDestroyed || activity.isFinishing) return
        activity.openControlActivity()
    }
}
