package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel
import java.io.File

/**
 * The DIY wallpaper's Lottie images (VideoWallpaperLoader): each image asset is the user's image of
 * that name (leading timestamp digits aside, DiyLiveWallpaperModel.findFileByBaseName) from the
 * preview folder when [preview] is set, else from the saved instance's folder; an asset with no such
 * image is the package's own one (images/<name>).
 */
class DiyAssetDelegate(
    private val preview: Boolean,
    private val activity: DiyWallpaperActivity,
    private val model: DiyLiveWallpaperModel,
) : ImageAssetDelegate {
    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        val dir = if (preview) model.imagesDiyPreviewPath else model.instancesDiyPath
        val file = model.findFileByBaseName(dir, asset.fileName) ?: File(model.imagesDirPath, asset.fileName)
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        return if (bitmap.width == asset.width && bitmap.height == asset.height) bitmap else Bitmap.createScaledBitmap(bitmap, asset.width, asset.height, true)
    }
}
