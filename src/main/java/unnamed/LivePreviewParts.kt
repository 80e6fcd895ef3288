package unnamed

import android.app.Activity
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

// The parts of the full-screen live preview (MediaUtilsExtra.showLivePreview): its closer, listeners and video download.

/** Releases what an open preview holds: its download and scope, back callback, lifecycle observer, player and surface. */
class PreviewCloser(
    private val binding: LayoutBinding,
    private val downloadJob: ObjectHolder,
    private val scope: CoroutineScope,
    private val backCallback: ObjectHolder,
    private val activity: Activity,
    private val lifecycleObserver: ObjectHolder,
    private val player: ObjectHolder,
    private val surface: ObjectHolder,
    private val lifecycleHost: LifecycleOwner?,
) : () -> Unit {
    override fun invoke() {
        (downloadJob.value as Job?)?.cancel()
        scope.cancel()
        (backCallback.value as OnBackPressedCallback?)?.remove()
        (lifecycleObserver.value as LifecycleObserver?)?.let { lifecycleHost?.lifecycle?.removeObserver(it) }
        binding.textureView.surfaceTextureListener = null
        MediaUtils.releasePlayer(player, surface)
        if (!activity.isDestroyed) Glide.with(activity.applicationContext).clear(binding.imageView)
    }
}

/** A tap on the preview (kind 0 the dim overlay, 1 the video, 2 the picture) shrinks it back onto its source view and closes it. */
class PreviewClickListener(
    private val dismissed: BooleanBox,
    private val overlay: FrameLayout,
    private val width: Int,
    private val height: Int,
    private val startX: Float,
    private val startY: Float,
    private val binding: LayoutBinding,
    private val onClosed: () -> Unit,
    private val callbacks: PreviewCallbacks,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) =
        MediaUtilsExtra.dismissPreview(dismissed, overlay, width, height, startX, startY, binding, onClosed, callbacks)
}

/** Back closes the preview the same way a tap does. */
class PreviewBackCallback(
    private val dismissed: BooleanBox,
    private val overlay: FrameLayout,
    private val width: Int,
    private val height: Int,
    private val startX: Float,
    private val startY: Float,
    private val binding: LayoutBinding,
    private val onClosed: () -> Unit,
    private val callbacks: PreviewCallbacks,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() =
        MediaUtilsExtra.dismissPreview(dismissed, overlay, width, height, startX, startY, binding, onClosed, callbacks)
}

/** The screen's lifecycle observer (index 2): when the screen is destroyed the overlay goes at once. */
class IndexedObserver(
    @JvmField val index: Int,
    private val dismissed: BooleanBox,
    private val overlay: FrameLayout,
    private val onClosed: () -> Unit,
    private val callbacks: PreviewCallbacks,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = MediaUtilsExtra.removeOverlay(overlay, dismissed, onClosed, callbacks)
}

/** The closing animation's end: the overlay is removed and the screen told. */
class DismissAction(
    @JvmField val kind: Int,
    private val dismissed: BooleanBox,
    private val overlay: FrameLayout,
    private val onClosed: () -> Unit,
    private val callbacks: PreviewCallbacks,
) : () -> Unit {
    override fun invoke() = MediaUtilsExtra.removeOverlay(overlay, dismissed, onClosed, callbacks)
}

/** Runs an animation's end action. */
class EndActionRunnable(@JvmField val kind: Int, private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}

/** An overlay that was not measured yet grows from the source view's bounds after its first layout. */
class PreviewLayoutListener(
    private val dismissed: BooleanBox,
    private val overlay: FrameLayout,
    private val width: Int,
    private val height: Int,
    private val startX: Float,
    private val startY: Float,
    private val binding: LayoutBinding,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        overlay.removeOnLayoutChangeListener(this)
        if (dismissed.value) return
        val scaleX = if (overlay.width > 0) width.toFloat() / overlay.width else 1f
        val scaleY = if (overlay.height > 0) height.toFloat() / overlay.height else 1f
        val location = IntArray(2)
        overlay.getLocationOnScreen(location)
        for (target in listOf(binding.imageView, binding.textureView)) {
            target.pivotX = 0f
            target.pivotY = 0f
            target.translationX = startX - location[0]
            target.translationY = startY - location[1]
            target.scaleX = scaleX
            target.scaleY = scaleY
        }
        binding.dimView.alpha = 0f
        MediaUtilsExtra.animatePreview(binding, 0f, 0f, 1f, 1f, 260L, false, null)
        binding.dimView.animate().alpha(1f).setDuration(260L).start()
    }
}

/** Plays a file parked while the video surface was missing, once it comes; a destroyed surface stops the player. */
class PreviewSurfaceListener(
    private val pendingFile: ObjectHolder,
    private val playbackStarted: BooleanBox,
    private val binding: LayoutBinding,
    private val videoReady: BooleanBox,
    private val player: ObjectHolder,
    private val surface: ObjectHolder,
    private val scope: CoroutineScope,
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val file = pendingFile.value as File? ?: return
        pendingFile.value = null
        MediaUtilsExtra.startVideoPlayback(playbackStarted, binding, pendingFile, videoReady, player, surface, scope, file)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        MediaUtils.releasePlayer(player, surface)
        playbackStarted.value = false
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}

/** The prepared video starts; the picture over it hides once frames play (polled for about a second). */
class PreviewPreparedListener(
    private val scope: CoroutineScope,
    private val videoReady: BooleanBox,
    private val binding: LayoutBinding,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
        scope.launch {
            repeat(20) {
                delay(50)
                if (runCatching { player.isPlaying && player.currentPosition > 0 }.getOrNull() == true) {
                    MediaUtilsExtra.hidePlaceholder(videoReady, binding)
                    return@launch
                }
            }
        }
    }
}

/** The first rendered frame hides the picture over the video. */
class PreviewInfoListener(private val videoReady: BooleanBox, private val binding: LayoutBinding) : MediaPlayer.OnInfoListener {
    override fun onInfo(player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) MediaUtilsExtra.hidePlaceholder(videoReady, binding)
        return false
    }
}

/** The video fills its view without being stretched (centre crop). */
class PreviewSizeListener(private val binding: LayoutBinding, @JvmField val kind: Int) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(player: MediaPlayer, width: Int, height: Int) {
        val view = binding.textureView
        val viewWidth = view.width.toFloat()
        val viewHeight = view.height.toFloat()
        if (width == 0 || height == 0 || viewWidth == 0f || viewHeight == 0f) return
        val scale = maxOf(viewWidth / width, viewHeight / height)
        val matrix = Matrix()
        matrix.setScale(width * scale / viewWidth, height * scale / viewHeight, viewWidth / 2, viewHeight / 2)
        view.setTransform(matrix)
    }
}

/** A video that fails to play is released and the picture shows again. */
class PreviewErrorListener(
    private val playbackStarted: BooleanBox,
    private val binding: LayoutBinding,
    private val player: ObjectHolder,
    private val surface: ObjectHolder,
) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        MediaUtils.releasePlayer(player, surface)
        playbackStarted.value = false
        binding.imageView.visibility = View.VISIBLE
        return true
    }
}

/** Fetches the preview video into the app's cache and plays it; a failed fetch leaves the picture showing. */
class VideoDownloadTask(
    private val activity: Activity,
    private val videoUrl: String,
    private val playbackStarted: BooleanBox,
    private val binding: LayoutBinding,
    private val pendingFile: ObjectHolder,
    private val videoReady: BooleanBox,
    private val player: ObjectHolder,
    private val surface: ObjectHolder,
    private val scope: CoroutineScope,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(launched: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::download.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun download() {
        // VideoDownloader reuses a file already fetched and reports a failed fetch as a failure.
        val uri = VideoDownloader(
            File(activity.cacheDir, "live_preview"),
            Integer.toHexString(videoUrl.hashCode()) + ".mp4",
            OkHttpClient(),
            videoUrl,
            null,
        ).download().getOrNull() ?: return
        MediaUtilsExtra.startVideoPlayback(playbackStarted, binding, pendingFile, videoReady, player, surface, scope, File(uri.path!!))
    }
}
