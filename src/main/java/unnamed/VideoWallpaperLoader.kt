package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel
import java.io.File

internal class VideoWallpaperLoader(
    private val animationDrawable: LottiePlayerDrawable,
    private val source: CompositionSource,
    private val useLottie: Boolean,
    private val activity: DiyWallpaperActivity,
    private val model: DiyLiveWallpaperModel,
) {
    suspend fun load() {
        val videoItemLoader = DiyAssetDelegate(
            useLottie,
            activity,
            model
        ).also { animationDrawable.assetDelegate = it }
        // The delegate is attached to both the drawable and its asset manager, if there is one,
        // before setComposition. That way the composition is applied with this delegate already in
        // place.
        animationDrawable.assetManager?.delegate = videoItemLoader

        animationDrawable.setComposition(source.composition)

        // In Lottie mode the Lottie view replaces the preview container. Otherwise the drawable is
        // filled from the video file.
        if (useLottie) {
            (activity.getBinding().previewContainer as FrameLayout).visibility = View.GONE
            (activity.getBinding().lottieView as LottieAnimationView).visibility = View.VISIBLE
            // The repeat count is infinite so the preview loops until it is stopped elsewhere.
            animationDrawable.animator.setRepeatCount(ValueAnimator.INFINITE)
            (activity.getBinding().lottieView as LottieAnimationView).scaleType = ImageView.ScaleType.CENTER_CROP
            (activity.getBinding().lottieView as LottieAnimationView).setImageDrawable(animationDrawable)
            animationDrawable.playAnimation()
        } else {
            // The video file task runs on the io context, and load suspends until that task
            // completes.
            File(activity.diyModel?.instancesDiyPath, activity.diyModel?.videoName ?: "").apply {
                runInContext(
                    CoroutineContextHolder.io,
                    SuspendTask(
                        DiyFactory(
                            FileVideoSource(
                                this
                            ), DrawableTarget(animationDrawable), DispatchTask(13, activity, this), 15
                        ), null, 8
                    )
                )
            }
        }
    }
}
