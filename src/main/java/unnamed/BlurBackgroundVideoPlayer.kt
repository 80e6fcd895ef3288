/*
 * Implements k over untyped fields that each of three constructors fills differently: the first
 * builds display-sized track-selection parameters and a shared bandwidth estimator, the second
 * binds a muted player core to a TextureView and creates observable states, and the third stores
 * billing listeners with two relays. The overridden methods read player as a VideoPlayerCore,
 * listener as the c listener and textureView as a TextureView, matching the second constructor's
 * layout. Once destroy() clears player, every call that needs the player returns without effect.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.graphics.Point
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector
import com.android.billingclient.api.DeveloperProvidedBillingListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.UserChoiceBillingListener
import com.google.android.gms.internal.play_billing.zzcf
import com.moloco.sdk.internal.MolocoLogger
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.suspendCancellableCoroutine

class BlurBackgroundVideoPlayer : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k {
    @JvmField
    var listener: Any? = null
    /**
     * Any? because the constructors store unrelated objects here: a TextureView in the second, a
     * Context in the other two.
     */
    @JvmField
    val textureView: Any?
    @JvmField
    val mediaSource: Any?
    @JvmField
    var player: Any? = null
    @JvmField
    var phaseState: Any? = null
    /**
     * In the second constructor this is the same object as phaseState, so both names observe one
     * value.
     */
    @JvmField
    val isPlayingState: Any?
    @JvmField
    var progressState: Any? = null
    @JvmField
    val firstFrameState: Any?
    @JvmField
    var useMediaWrapper = false

    /**
     * Fills the fields with a display-sized TrackChooser, a LoadPolicy, the shared
     * BandwidthEstimator, a looper, an EventCollector and VariantFactory.DEFAULT; no player core
     * is created here.
     */
    constructor(context: Context, renderers: RendererProvider) {
        val initial = TrackChooser.INITIAL
        val selectionFactory = VariantFactory(7)
        val parameters = DefaultTrackSelector.Parameters.C
        // Deep copy of the selection overrides, one map per renderer
        val overrides = parameters.A
        // Cloning then clearing keeps the SparseArray type while the loop refills it with new
        // HashMaps, so edits to the copy's per-renderer maps do not reach the defaults' maps,
        // which a shallow clone would share.
        val overridesCopy = overrides.clone()
        overridesCopy.clear()
        for (index in 0 until overrides.size()) {
            val key = overrides.keyAt(index)
            val map = overrides.valueAt(index)
            overridesCopy.put(key, HashMap(map))
        }
        val disabledFlags = parameters.B.clone()
        val display = (context.getSystemService("window") as WindowManager).defaultDisplay
        val sdk = DeviceInfo.SDK_INT
        // Resolve the physical display size used as the viewport
        val point = run displaySize@{
            // The special case applies only up to API 28, on the default display (id 0), in
            // television UI mode (type 4); everywhere else the display is queried directly below.
            if (sdk <= 28 && display.displayId == 0) {
                val uiModeManager = context.applicationContext.getSystemService("uimode") as UiModeManager?
                if (uiModeManager != null && uiModeManager.currentModeType == 4) {
                    if ("Sony" == DeviceInfo.MANUFACTURER && DeviceInfo.MODEL.startsWith("BRAVIA")
                        && context.packageManager.hasSystemFeature("com.sony.dtv.hardware.panel.qfhd")
                    ) {
                        // Such BRAVIA sets get 3840x2160 without any property being read.
                        return@displaySize Point(3840, 2160)
                    }
                    // API 27 and lower read sys.display-size, API 28 reads vendor.display-size.
                    val sizeProperty = if (sdk < 28) {
                        DeviceInfo.getSystemProperty("sys.display-size")
                    } else {
                        DeviceInfo.getSystemProperty("vendor.display-size")
                    }
                    if (!TextUtils.isEmpty(sizeProperty)) {
                        try {
                            // Example: " 1920x1080 " trims and splits into Point(1920, 1080);
                            // "1920x1080x60" has three parts, "0x1080" fails the positive check
                            // and "axb" throws, and all three end at the log line.
                            val parts = sizeProperty.trim().split("x")
                            if (parts.size == 2) {
                                val width = Integer.parseInt(parts[0])
                                val height = Integer.parseInt(parts[1])
                                if (width > 0 && height > 0) {
                                    return@displaySize Point(width, height)
                                }
                            }
                        } catch (e: NumberFormatException) {
                            // reported below
                        }
                        // Reached only for a malformed or non-positive value; an empty or missing
                        // property skips the log.
                        Log.e("Util", "Invalid display size: $sizeProperty")
                    }
                }
            }
            val size = Point()
            // API 23+ uses the current mode's physical size, API 17-22 the real size, older
            // releases getSize, which leaves out system decorations.
            if (sdk >= 23) {
                val mode = display.mode
                size.x = mode.physicalWidth
                size.y = mode.physicalHeight
            } else if (sdk >= 17) {
                display.getRealSize(size)
            } else {
                display.getSize(size)
            }
            size
        }
        // Copies every default parameter except the eighth to tenth arguments, which take the
        // resolved width, height and true, and the last two, which take the copied overrides and
        // flags.
        val adjustedParameters = DefaultTrackSelector.Parameters(
            parameters.g, parameters.h, parameters.i, parameters.j, parameters.k, parameters.l, parameters.m,
            point.x, point.y, true, parameters.b, parameters.q, parameters.r, parameters.s, parameters.t,
            parameters.u, parameters.v, parameters.c, parameters.d, parameters.e, parameters.w, parameters.x,
            parameters.y, parameters.z, overridesCopy, disabledFlags
        )
        val trackChooser = TrackChooser(adjustedParameters, selectionFactory)
        val loadPolicy = LoadPolicy()
        val initialEstimates = BandwidthEstimator.INITIAL_ESTIMATES
        // Locking the class lets only the first caller build the estimator; later constructions
        // reuse it without creating ContextSettings.
        val bandwidthEstimator = synchronized(BandwidthEstimator::class.java) {
            if (BandwidthEstimator.singleton == null) {
                val settings = ContextSettings(context, 5)
                BandwidthEstimator.singleton = BandwidthEstimator(
                    settings.context as Context,
                    settings.estimates as SparseArray<*>,
                    settings.windowSize,
                    settings.factory as VariantFactory,
                    settings.resetOnChange
                )
            }
            BandwidthEstimator.singleton
        }
        val handler = Looper.myLooper() ?: Looper.getMainLooper()
        val clock = VariantFactory.DEFAULT
        val collector = EventCollector()
        this.textureView = context
        this.mediaSource = renderers
        this.phaseState = trackChooser
        this.isPlayingState = loadPolicy
        this.progressState = bandwidthEstimator
        this.listener = handler
        this.firstFrameState = collector
        this.player = clock
    }

    /**
     * Creates the core through exoPlayerCreator, attaches it to textureView, starts it at volume 0
     * and registers the c listener that destroy() later removes.
     */
    constructor(
        textureView: TextureView,
        useMediaWrapper: Boolean,
        mediaItemGetter: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i,
        exoPlayerCreator: com.moloco.sdk.internal.publisher.nativead.parser.b
    ) {
        this.textureView = textureView
        this.useMediaWrapper = useMediaWrapper
        this.mediaSource = mediaItemGetter
        this.phaseState = ObservableStates.of(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d(false, true, true))
        this.isPlayingState = this.phaseState
        this.progressState = ObservableStates.of(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.l.a)
        this.firstFrameState = ObservableStates.of(null)
        val eventListener = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.c(this)
        this.listener = eventListener
        val es = exoPlayerCreator.invoke() as VideoPlayerCore
        es.setTextureView(textureView)
        es.setVolume(0.0f)
        es.listeners.add(eventListener)
        this.player = es
    }

    constructor(
        context: Context,
        purchasesListener: PurchasesUpdatedListener,
        userChoiceListener: UserChoiceBillingListener,
        developerListener: DeveloperProvidedBillingListener,
        billingListener: BillingEventListener
    ) {
        // Stores billing objects in the same fields; the two relays both get this instance and
        // differ only in their flag.
        this.listener = zzcf.zzk()
        this.textureView = context
        this.mediaSource = purchasesListener
        this.player = userChoiceListener
        this.phaseState = developerListener
        this.isPlayingState = billingListener
        this.progressState = BillingListenerRelay(this, true)
        this.firstFrameState = BillingListenerRelay(this, false)
    }

    /**
     * Returns early when destroyed or given null; with useMediaWrapper the URL passes through
     * DataSourceAdapter and SourceBuilder into a one-item source list, otherwise it is set
     * directly as a media item, and prepare() follows either way.
     */
    override fun a(videoUrl: String?) {
        val player = player as VideoPlayerCore? ?: return
        val url = videoUrl ?: return

        try {
            if (useMediaWrapper) {
                val sources = DataSourceAdapter(3, url, this)
                val source = SourceBuilder(sources).create(MediaEntry.fromUri(url))
                player.verifyThread()
                val list = Collections.singletonList(source)
                player.verifyThread()
                player.setMediaSources(list)
            } else {
                val sources = MediaEntry.fromUri(url)
                player.setMediaItem(sources)
            }
            player.prepare()
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the caller is not told that setup failed.
            MolocoLogger.warn("BlurBackgroundVideoPlayer", "Failed to set background media item", e)
        }
    }

    override fun c(): View {
        return textureView as TextureView
    }

    /**
     * Removes the listener before release and then clears player; a second call finds null and
     * does nothing.
     */
    override fun destroy() {
        val player = player as VideoPlayerCore?
        if (player != null) {
            player.removeListener(listener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.c)
            player.release()
        }
        this.player = null
    }

    /**
     * f(), isPlaying() and p() return the states the second constructor created; they never touch
     * player, so they still return them after destroy().
     */
    override fun f(): ObservableState {
        return firstFrameState as MutableObservableState
    }

    override fun isPlaying(): ObservableState {
        return isPlayingState as MutableObservableState
    }

    override fun p(): ObservableState {
        return progressState as MutableObservableState
    }

    override fun pause() {
        val player = player as VideoPlayerCore? ?: return
        player.setPlayWhenReady(false)
    }

    override fun play() {
        val player = player as VideoPlayerCore? ?: return
        player.setPlayWhenReady(true)
    }

    override fun seekTo(timeMillis: Long) {
        val playerInstance = player as VideoPlayerCore?
        if (playerInstance != null) {
            val now = playerInstance.currentItemIndex()
            playerInstance.verifyThread()
            playerInstance.seekTo(timeMillis, now, false)
        }
    }

    /**
     * true mutes (0.0) and false restores full volume (1.0); there are no levels in between.
     */
    override fun b(fp: Boolean) {
        val player = player as VideoPlayerCore? ?: return
        player.setVolume(if (fp) 0.0f else 1.0f)
    }

    /**
     * Returns at once when destroyed or already in state 3 or 4; otherwise suspends until the
     * continuation handed to the b listener is resumed or cancelled.
     */
    override suspend fun a() {
        val player = player as VideoPlayerCore?
        if (player != null && !isReadyOrEnded(player)) {
            suspendCancellableCoroutine<Unit> { cont ->
                val listener = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b(this, player, cont)
                player.listeners.add(listener)

                // Re-checking after registration covers a state change that happened before the
                // listener was added; without it the wait would depend on a further event.
                if (isReadyOrEnded(player)) {
                    player.removeListener(listener)
                    if (cont.isActive) {
                        cont.resumeWith(Result.success(Unit))
                    }
                }

                cont.invokeOnCancellation(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.a(player, listener, 0))
            }
        }
    }

    companion object {
        @JvmStatic
        fun isReadyOrEnded(player: VideoPlayerCore): Boolean {
            return player.playbackState() == 3
                || player.playbackState() == 4
        }
    }
}
