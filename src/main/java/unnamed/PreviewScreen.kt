package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * A screen that shows a preview image: binding.root hosts the preview, and applyPreview puts a
 * prepared bitmap on it with the options it was requested with.
 */
interface PreviewScreen {
    val binding: PreviewScreenBinding

    fun applyPreview(payload: Any?, bitmap: Bitmap, options: PreviewOptions, value: Int)
}

/** The views of a preview screen; root hosts the preview. */
class PreviewScreenBinding(@JvmField val root: View)

/** How a preview is to be shown, as the screen that asked for it defines. */
open class PreviewOptions

/** The main-thread step of a preview load: hands the prepared bitmap to the screen. */
class ApplyPreviewTask(
    @JvmField val screen: PreviewScreen,
    @JvmField val payload: Any?,
    @JvmField val bitmap: Bitmap,
    @JvmField val options: PreviewOptions,
    @JvmField val value: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        screen.applyPreview(payload, bitmap, options, value)
        return Unit
    }
}
