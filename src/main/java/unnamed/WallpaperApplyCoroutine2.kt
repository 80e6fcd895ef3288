/*
 * Loads the status bar wallpaper image stored under the fragment's storage key as a center-cropped
 * bitmap of WallpaperSize dimensions. The bitmap, or null when there is no file or loading fails,
 * goes to BackgroundTaskCoroutine3 on the main thread, and showResult separately picks a success
 * or failure toast by flag.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.elbelix.plugin.model.StatusBarPackStorage
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperApplyCoroutine2(
    private val fragment: InstallFragment,
    private val flag: Int,
    private val activity: FragmentActivity,
) {
    suspend fun loadAndApply() {
        val cacheFile = StatusBarPackStorage.wallpaperFile(DiyStorage.getStatusBarFile(activity, fragment.storageKey))
        val bmp = cacheFile?.let { imageFile ->
            try {
                val target = Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(imageFile)
                    .centerCrop()
                    .submit(WallpaperSize.WIDTH, WallpaperSize.HEIGHT)
                try {
                    // target.get() blocks until Glide finishes; a mutable ARGB_8888 copy is made
                    // before clear releases the loaded bitmap in finally.
                    target.get().copy(Bitmap.Config.ARGB_8888, true)
                } finally {
                    Glide.with(activity.applicationContext).clear(target)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        withContext(Dispatchers.Main) {
            BackgroundTaskCoroutine3.run(fragment, bmp, activity)
        }
    }

    suspend fun showResult() {
        // No toast is shown once the fragment is detached; any nonzero flag counts as success.
        if (!fragment.isAdded) return
        Toast.makeText(
            activity,
            if (flag != 0) R.string.set_successful else R.string.ml_set_wallpaper_fail_both,
            Toast.LENGTH_LONG
        ).show()
    }

}
