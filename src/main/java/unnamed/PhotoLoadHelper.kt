/*
 * Shows a loading dialog and has Glide decode the picked uri into a bitmap that fits the display,
 * centered. The dialog, the pending target and the observed lifecycle owner are shared state. Both
 * a new loadPhoto call and the owner's onDestroy go through release, which clears all three, so
 * only the latest load can reach its callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a photo the user picked, scaled to the screen, while DiyControlPhotoLoadingDialog shows.
 * The result (a Bitmap) goes to the callback; nothing is delivered once owner is destroyed or
 * after release.
 */
class PhotoLoadHelper(private val activity: FragmentActivity) {
    private var dialog: DiyControlPhotoLoadingDialog? = null
    private var target: CustomTarget<Bitmap>? = null
    private var observedOwner: LifecycleOwner? = null
    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    fun loadPhoto(owner: LifecycleOwner, uri: Uri, callback: (Any?) -> Unit) {
        // Ends any earlier load first, so its target can no longer call its callback and its
        // dialog closes.
        release()
        val loading = DiyControlPhotoLoadingDialog()
        loading.isCancelable = false
        dialog = loading
        // Showing a fragment after its state is saved would throw, so the load then runs without a
        // dialog.
        if (!activity.supportFragmentManager.isStateSaved) loading.show(activity.supportFragmentManager, "PhotoLoading")
        val metrics = activity.resources.displayMetrics
        val photoTarget = object : CustomTarget<Bitmap>(metrics.widthPixels, metrics.heightPixels) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                dismissDialog()
                // The callback gets its own copy, since the bitmap passed in stays Glide's and may
                // be recycled once the target is cleared. A null config falls back to ARGB_8888.
                callback(resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure the callback is never called; only the dialog closes.
                dismissDialog()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        target = photoTarget
        observedOwner = owner
        owner.lifecycle.addObserver(destroyObserver)
        Glide.with(activity).asBitmap().load(uri).fitCenter().into(photoTarget)
    }

    private fun dismissDialog() {
        // isAdded is false when showing was skipped. dismissAllowingStateLoss also works after
        // state is saved.
        dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        dialog = null
    }

    /** Stops a running load and closes the dialog. */
    fun release() {
        // An exception from clearing is swallowed, so release still unregisters the observer and
        // closes the dialog.
        target?.let { runCatching { Glide.with(activity).clear(it) } }
        target = null
        observedOwner?.lifecycle?.removeObserver(destroyObserver)
        observedOwner = null
        dismissDialog()
    }
}
