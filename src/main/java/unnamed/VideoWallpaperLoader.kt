/*
 * Sets up a Lottie drawable for the DIY wallpaper preview. An image asset delegate built from
 * useLottie, the activity and the model is attached before the composition is applied. In Lottie
 * mode the preview container is hidden and the Lottie view plays the drawable in an endless loop.
 * Otherwise a FrameExportJob for the activity's video file runs on the IO context, with a
 * DispatchTask that receives the activity and that file.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable as LottiePlayerDrawable
import com.airbnb.lottie.LottieResult
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel
import java.io.File

internal class VideoWallpaperLoader(
    private val animationDrawable: LottiePlayerDrawable,
    private val source: LottieResult<LottieComposition>,
    private val useLottie: Boolean,
    private val activity: DiyWallpaperActivity,
    private val model: DiyLiveWallpaperModel,
) {
    suspend fun load() {
        val videoItemLoader = DiyAssetDelegate(
            useLottie,
            activity,
            model
        ).also { animationDrawable.setImageAssetDelegate(it) }
        animationDrawable.setImageAssetDelegate(videoItemLoader)

        animationDrawable.setComposition(source.value)

        if (useLottie) {
            (activity.getBinding().previewContainer as FrameLayout).visibility = View.GONE
            (activity.getBinding().lottieView as LottieAnimationView).visibility = View.VISIBLE
            // INFINITE makes the animation restart after every pass instead of stopping after one.
            animationDrawable.setRepeatCount(ValueAnimator.INFINITE)
            (activity.getBinding().lottieView as LottieAnimationView).scaleType = ImageView.ScaleType.CENTER_CROP
            (activity.getBinding().lottieView as LottieAnimationView).setImageDrawable(animationDrawable)
            animationDrawable.playAnimation()
        } else {
            // The directory and file name come from activity.diyModel, not from the model passed
            // to this loader.
            File(activity.diyModel?.instancesDiyPath, activity.diyModel?.videoName ?: "").apply {
                // runInContext suspends load until the export task on the IO context finishes.
                runInContext(
                    CoroutineContextHolder.io,
                    CoroutineTask(
                        FrameExportJob.forVideo(
                            this, animationDrawable, DispatchTask(13, activity, this)
                        ), null, 8
                    )
                )
            }
        }
    }
}
