package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.elbelix.plugin.model.DiyControlPreviewConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the DIY control editor's preview: the style of the control being edited (its key, or the
 * defaults for a new one) is read off the main thread, then the preview is shown, the choices kept
 * from a re-creation are put back and the loading spinner hides. kind is kept from the caller.
 */
class PreviewLoadTask(
    private val activity: Activity,
    private val fragment: DiyControlFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = fragment.controlKey
        val config = (if (key.isNotBlank()) DiyControllerThemeHelper.loadDiyPreviewConfig(activity, key) else null)
            ?: DiyControlPreviewConfig()
        withContext(Dispatchers.Main) {
            if (fragment.view == null) return@withContext
            val preview = DiyControlPreview(activity)
            fragment.previewView = preview
            fragment.previewConfig = config
            if (key.isNotBlank()) fragment.defaultPath = key
            fragment.binding.previewContainer.addView(preview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            fragment.applyConfig(config)
            fragment.restoredState?.let { state ->
                fragment.shape = state.shape
                fragment.svgAlpha = state.svgAlpha
                fragment.svgBaseColor = state.svgBaseColor
                fragment.fontColor = state.fontColor
                if (state.isBackgroundBlurred && state.backgroundUri == null) {
                    // A blurred background is a bitmap, which is not kept: its source comes back
                    // unblurred.
                    fragment.background = state.unblurredBackgroundUri ?: fragment.background
                    fragment.unblurredBackground = null
                    fragment.isBlurred = false
                } else {
                    fragment.background = state.backgroundUri ?: fragment.background
                    fragment.unblurredBackground = state.unblurredBackgroundUri
                    fragment.isBlurred = state.isBackgroundBlurred
                }
                fragment.currentTab = state.status
                fragment.restoredState = null
                fragment.updateCallback()
            }
            fragment.updateOpacityUi()
            fragment.showPanelForTab()
            fragment.updateBlurIcon()
            fragment.pushConfigToPreview()
            fragment.binding.loading.visibility = View.GONE
        }
    }
}
