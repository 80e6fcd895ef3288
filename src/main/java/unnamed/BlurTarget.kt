package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the DIY control's background picture and shows it blurred: the blurred copy is kept
 * (so blurring again reuses it) and becomes the background. kind is kept from the caller.
 */
class BlurTarget(private val fragment: DiyControlFragment, val kind: Int) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val context = fragment.activity ?: return
        val blurred = AppUtils2.blurDownscaled(context, resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, true))
        fragment.recycleCachedBitmap()
        fragment.cachedBitmap = blurred
        fragment.background = blurred
        fragment.isBlurred = true
        fragment.updateBlurIcon()
        fragment.updateCallback()
        fragment.pushConfigToPreview()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
