package unnamed

import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the status bar pack's preview bitmap as the wallpaper, watermarked when waterMask is set;
 * flag picks the system and/or lock screen. The result toast shows only while the fragment is added.
 */
class WallpaperApplyCoroutine5(private val waterMask: Boolean, private val activity: FragmentActivity, private val previewBitmap: Bitmap, private val flag: Int, private val fragment: InstallFragment) {

    suspend fun apply() {
        var modifiedBitmap: Bitmap? = null
        try {
            modifiedBitmap = if (waterMask) {
                WaterMaskFilter.addWaterMask(activity, previewBitmap, R.drawable.ic_water_mask, ContentType.STILL_WALLPAPER)
            } else {
                previewBitmap
            }
            val success = WallpaperManager.getInstance(activity.applicationContext).setBitmap(modifiedBitmap, null, true, flag)
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) onWallpaperApplied(activity, success)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) onWallpaperApplied(activity, 0)
            }
        } finally {
            // only a watermarked copy is recycled, never the fragment's preview
            if (modifiedBitmap != null && modifiedBitmap != previewBitmap && !modifiedBitmap.isRecycled) {
                modifiedBitmap.recycle()
            }
        }
    }
}
