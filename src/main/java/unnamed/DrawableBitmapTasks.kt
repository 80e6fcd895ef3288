package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * What DrawableTarget launches once a screen's picture is loaded (as LiveActivity's does in
 * liveActivityBlur): the picture is blurred off the main thread, then shown on the main thread as
 * the screen's backdrop. kind names the screen: 21 the DIY control editor, 24 the DIY control page,
 * 25 the DIY control preview, 29 the DIY wallpaper.
 */
class ActivityBitmapTask(private val activity: Any, private val bitmap: Bitmap, completion: Continuation<*>?,
                         private val kind: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val blurred = AppUtils2.blurDownscaled(activity as Context, bitmap)
        withContext(Dispatchers.Main) {
            val backdrop: ImageView? = when (kind) {
                21 -> (activity as DiyControlEditorActivity).binding?.previewImage
                24 -> (activity as DiyControlPageActivity).binding?.previewImage
                25 -> (activity as DiyControlPreviewActivity).binding?.bg
                else -> (activity as DiyWallpaperActivity).getBinding().previewImage
            }
            backdrop?.setImageBitmap(blurred)
        }
        return Unit
    }
}

/**
 * The same for the wallpaper screens: the loaded preview is blurred off the main thread and shown
 * behind the preview card. kind 18 is WallpaperActivity, 20 WallpaperStatusBarActivity.
 */
class WallpaperBitmapTask(private val activity: Any, private val bitmap: Bitmap, completion: Continuation<*>?,
                          private val kind: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val blurred = AppUtils2.blurDownscaled(activity as Context, bitmap)
        withContext(Dispatchers.Main) {
            if (kind == 18) {
                (activity as WallpaperActivity).binding.wallpaperImage.setImageBitmap(blurred)
            } else {
                (activity as WallpaperStatusBarActivity).binding.bg.setImageBitmap(blurred)
            }
        }
        return Unit
    }
}

/**
 * The same for the theme preview page (kind 8): the loaded preview is blurred off the main thread
 * and becomes the page background, while the fragment still has its view.
 */
class FragmentBitmapTask(private val fragment: androidx.fragment.app.Fragment, private val bitmap: Bitmap,
                         completion: Continuation<*>?, private val kind: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val context = fragment.context ?: return Unit
        val blurred = AppUtils2.blurDownscaled(context, bitmap)
        withContext(Dispatchers.Main) {
            if (fragment.view != null) {
                (fragment as ThemePreviewFragment).binding.bg.setImageBitmap(blurred)
            }
        }
        return Unit
    }
}
