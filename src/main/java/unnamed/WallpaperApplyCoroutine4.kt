package unnamed

import android.app.WallpaperManager
import android.graphics.Bitmap
import com.themekit.widgets.themes.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets one bitmap of the wallpaper install page as the wallpaper, watermarked when waterMask is
 * set; flag picks the system and/or lock screen. As WallpaperApplyCoroutine, for the fragment.
 */
class WallpaperApplyCoroutine4(private val fragment: WallpaperInstallFragment, private val waterMask: Boolean, private val previewBitmap: Bitmap, private val flag: Int) {

    suspend fun apply() {
        val context = fragment.activity ?: return
        var modifiedBitmap: Bitmap? = null
        try {
            modifiedBitmap = if (waterMask) {
                WaterMaskFilter.addWaterMask(context, previewBitmap, R.drawable.ic_water_mask, ContentType.STILL_WALLPAPER)
            } else {
                previewBitmap
            }
            val success = WallpaperManager.getInstance(context.applicationContext).setBitmap(modifiedBitmap, null, true, flag)
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) onWallpaperApplied(context, success)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) onWallpaperApplied(context, 0)
            }
        } finally {
            // only a watermarked copy is recycled, never the page's bitmap
            if (modifiedBitmap != null && modifiedBitmap != previewBitmap && !modifiedBitmap.isRecycled) {
                modifiedBitmap.recycle()
            }
        }
    }
}
