/*
 * Loads the holder's stored wallpaper file with Glide at width by height, resizes and blurs it,
 * then runs a WallpaperApplyTask on the main dispatcher with that bitmap, or with null when there
 * is no file or any step throws.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.elbelix.plugin.model.StatusBarPackStorage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadWallpaperBitmap(
    holder: File,
    fragmentContentContext: Context,
    width: Int,
    height: Int,
    context: WallpaperStatusBarFragment,
    callback: Boolean,
    builder: androidx.fragment.app.r
) {
    val initialBitmap: Bitmap? = StatusBarPackStorage.wallpaperFile(holder)?.let { file ->
        runCatching {
            // get() blocks until Glide finishes, and runCatching turns any failure from loading,
            // resizing or blurring into a printed stack trace and a null bitmap.
            val originalBitmap = Glide.with(fragmentContentContext)
                .asBitmap()
                .load(file)
                .submit(width, height)
                .get()
            val scaledBitmap = BitmapResizer.resize(originalBitmap, width, height)
            val blurRadius = BitmapEffects.toPixels(fragmentContentContext, 4)
            BitmapEffects.blur(fragmentContentContext, scaledBitmap, blurRadius)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }
    withContext(Dispatchers.Main, WallpaperApplyTask(context, initialBitmap, callback, builder, null, 3))
}
