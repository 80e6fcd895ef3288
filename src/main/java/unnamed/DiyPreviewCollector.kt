package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the DIY control preview is set up, draws its watermark views for the current state. */
class DiyPreviewCollector(
    private val activity: DiyControlPreviewActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateWatermarkViews()
    }
}
