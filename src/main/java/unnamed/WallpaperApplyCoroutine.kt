/*
 * Sets a bitmap as the device wallpaper for the given flag, adding a watermark first when asked.
 * It reports the outcome to the activity on the main dispatcher, and any error other than
 * cancellation is reported as 0.
 */
package unnamed

import android.app.WallpaperManager
import android.graphics.Bitmap
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.themekit.widgets.themes.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperApplyCoroutine(private val waterMask: Boolean, private val context: WallpaperActivity, private val previewBitmap: Bitmap, private val flag: Int) {

    suspend fun apply() {
        var modifiedBitmap: Bitmap? = null
        try {
            modifiedBitmap = if (waterMask) {
                WaterMaskFilter.addWaterMask(context, previewBitmap, R.drawable.ic_water_mask, ContentType.STILL_WALLPAPER)
            } else {
                previewBitmap
            }
            // setBitmap returns the new wallpaper's id, or 0 on failure, and that int is passed on
            // unchanged as the result.
            val success = WallpaperManager.getInstance(context.getApplicationContext()).setBitmap(modifiedBitmap, null, true, flag)
            withContext(Dispatchers.Main) { onWallpaperApplied(context, success) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { onWallpaperApplied(context, 0) }
        } finally {
            // only a watermarked copy is recycled, never the caller's bitmap
            if (modifiedBitmap != null && modifiedBitmap != previewBitmap && !modifiedBitmap.isRecycled) {
                try {
                    modifiedBitmap.recycle()
                } catch (ignored: Throwable) {
                }
            }
        }
    }
}
