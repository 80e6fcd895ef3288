package unnamed

import android.app.WallpaperManager
import android.graphics.Bitmap
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns quietly when the fragment has no activity. Any failure, including in the watermark step,
 * is only logged and the callback is skipped.
 */
private suspend fun applyWallpaper(fragment: WallpaperInstallFragment, addWaterMask: Boolean, bitmap: Bitmap, flag: Int) {
    val ctx = fragment.activity ?: return
    try {
        val logoBitmap = if (addWaterMask) {
            WaterMaskFilter.addWaterMask(ctx, bitmap, R.drawable.ic_water_mask, ContentType.STILL_WALLPAPER)
        } else {
            bitmap
        }
        val wallpaperManager = WallpaperManager.getInstance(ctx.applicationContext)
        val wallpaperId = wallpaperManager.setBitmap(logoBitmap, null, true, flag)
        // The callback runs on the main thread.
        withContext(Dispatchers.Main) {
            onWallpaperApplied(ctx, wallpaperId)
        }
    } catch (th: Throwable) {
        th.printStackTrace()
    }
}
