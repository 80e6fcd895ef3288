package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the theme preview image at the preview's measured size: it becomes the page background
 * and the loading animation is hidden. Nothing is shown once the fragment or activity is gone.
 */
class PreviewBitmapTarget(
    @JvmField val fragment: ThemePreviewFragment,
    @JvmField val activity: FragmentActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (activity.isFinishing || activity.isDestroyed || !fragment.isAdded) return
        fragment.binding.bg.setImageBitmap(resource)
        fragment.binding.loading.visibility = View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (!fragment.isAdded) return
        fragment.binding.loading.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
