/*
 * Hosts a control panel that inflates one layout holding a home controller and several view stubs,
 * then creates detail panels, guide overlays, a toast and a fullscreen popup only when they are
 * first needed. Media state comes from active media sessions and broadcast receivers and passes
 * through applyMetadata, which builds a MusicInfoModel, keeps it in lastMusicInfo, stores an
 * image-free copy in shared locked state and pushes it to the home controller and the music
 * details view. onPanelShow and onPanelHide bracket the visible lifetime, and hiding cancels
 * animations, handler work and the pending job, then detaches and nulls every lazily created view.
 * registerListeners must succeed before refreshActiveSession does anything, because
 * refreshActiveSession returns early while receiversRegistered is false.
 */
package com.elbelix.widget.wallpaper.centercontroller.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obtetix.lib.pag.PagAnimationView
import com.elbelix.plugin.services.NotificationServiceListener
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.models.MusicInfoModel
import com.themekit.widgets.themes.R

import unnamed.AddControlClickListener
import unnamed.CenterControllerRunnable
import unnamed.CenterListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import unnamed.ContextCombiner
import unnamed.ControllerHelper
import unnamed.ControllerReceiver
import unnamed.CoroutineContextHolder
import unnamed.Coroutines
import unnamed.DebugFlags
import unnamed.Defaults3
import unnamed.DetailsNavigationListener
import unnamed.DimensionUtils
import unnamed.DiyColors
import unnamed.DiyControllerThemeHelper
import unnamed.DispatchTask
import androidx.core.content.ContextCompat as DrawableLoader
import unnamed.ErrorLogger
import unnamed.HomeRunnable
import unnamed.ItemBinding
import unnamed.JobFactory
import unnamed.LazyInitializer2
import unnamed.LazyValue2
import unnamed.MediaCallbackImpl
import unnamed.PreferenceHolder
import unnamed.ReceiverCompat
import unnamed.ScrollTask
import unnamed.SessionListener
import kotlinx.coroutines.Job as SuspendCallable
import unnamed.ToastCallback
import unnamed.ViewFinder
import unnamed.ViewRunnable
import unnamed.WindowsListener

/**
 * The view registers itself on the home controller as its DetailsNavigationListener during init.
 */
class CenterControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DetailsNavigationListener {

    // Inflates the layout and binds its child views, failing on the first missing id.
    @JvmField val binding: ItemBinding = run {
        // The view is inflated with attachToRoot false and then added explicitly, so the same
        // inflated root becomes binding.root.
        val view = LayoutInflater.from(context).inflate(R.layout.center_controller_view, this, false)
        addView(view)
        // missingId always holds the id currently being looked up. When a lookup returns null,
        // control falls through to the error below with that id. For example, if
        // fullscreen_popup_stub is absent, the message names fullscreen_popup_stub.
        var missingId = R.id.brightness_details_stub
        val brightnessStub = ViewFinder.findChildViewById(R.id.brightness_details_stub, view) as ViewStub?
        if (brightnessStub != null) {
            missingId = R.id.fullscreen_popup_stub
            val fullscreenStub = ViewFinder.findChildViewById(R.id.fullscreen_popup_stub, view) as ViewStub?
            if (fullscreenStub != null) {
                missingId = R.id.guide_edit_stub
                val guideEditStub = ViewFinder.findChildViewById(R.id.guide_edit_stub, view) as ViewStub?
                if (guideEditStub != null) {
                    missingId = R.id.guide_second_stub
                    val guideSecondStub = ViewFinder.findChildViewById(R.id.guide_second_stub, view) as ViewStub?
                    if (guideSecondStub != null) {
                        missingId = R.id.home_center_controller
                        val home =
                            ViewFinder.findChildViewById(R.id.home_center_controller, view) as HomeCenterControllerView?
                        if (home != null) {
                            missingId = R.id.music_details_stub
                            val musicStub = ViewFinder.findChildViewById(R.id.music_details_stub, view) as ViewStub?
                            if (musicStub != null) {
                                missingId = R.id.network_details_stub
                                val networkStub =
                                    ViewFinder.findChildViewById(R.id.network_details_stub, view) as ViewStub?
                                if (networkStub != null) {
                                    missingId = R.id.toast_stub
                                    val toastStub = ViewFinder.findChildViewById(R.id.toast_stub, view) as ViewStub?
                                    if (toastStub != null) {
                                        missingId = R.id.volume_details_stub
                                        val volumeStub =
                                            ViewFinder.findChildViewById(R.id.volume_details_stub, view) as ViewStub?
                                        if (volumeStub != null) {
                                            // This is reached only when every lookup above
                                            // returned non-null.
                                            return@run ItemBinding(
                                                view as ConstraintLayout, brightnessStub, fullscreenStub,
                                                guideEditStub, guideSecondStub, home, musicStub, networkStub,
                                                toastStub, volumeStub
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, and the throw guarantees the initializer never finishes
        // without a binding.
        ErrorLogger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        throw NullPointerException()
    }

    /**
     * The media session calls below pass this component, and Android's getActiveSessions requires
     * it to be an enabled notification listener.
     */
    val componentName = ComponentName(context, NotificationServiceListener::class.java)
    val notificationReceiver = ControllerReceiver(this, 1)
    /**
     * Session-change events, media callbacks, player broadcasts and metadata posts are all
     * delivered on this handler. onPanelHide clears its queue, which drops any metadata post still
     * waiting.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept separate from mainHandler so hideDetailsPanel can remove detailsTask without touching
     * other queued work.
     */
    val detailsHandler: Handler = Handler(Looper.getMainLooper())

    val detailsTask = ScrollTask(this, 7)
    /**
     * Toast hide timers live on their own handler so a new toast can cancel them without
     * disturbing other handlers.
     */
    val toastHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The scope combines a fresh job with CoroutineContextHolder.mainContext, so cancelling that
     * job cancels everything launched in the scope.
     */
    val coroutineScope = run {
        val job = JobFactory.newJob()
        val dispatcher = Defaults3.DEFAULT_STYLE
        Coroutines.createScope(ContextCombiner.plus(job, CoroutineContextHolder.mainContext))
    }

    /**
     * Runs after binding and the property initializers declared above it, so binding is already
     * available here.
     */
    init {
        val home = binding.homeController as HomeCenterControllerView
        val resources = context.resources
        // Missing resources are treated as a non-tablet device. On tablets, startToStart = -1
        // clears the start constraint and the home controller gets an end margin computed by
        // DimensionUtils.
        if (if (resources != null) resources.getBoolean(R.bool.isTablet) else false) {
            val layoutParams = home.layoutParams as ConstraintLayoutParams
            layoutParams.startToStart = -1
            layoutParams.setMarginEnd(DimensionUtils.applyDimension(context, 1, 20f).toInt())
            home.layoutParams = layoutParams
        }
        home.setDetailsNavigationListener(this)
        home.setOnEnterEditModeListener(CenterListener(this, 5))
        home.setOnAddControlClickListener(CenterListener(this, 6))
        home.setOnFirstDrawListener(CenterListener(this, 7))
        home.setToastListener(ToastCallback(this))
        home.setAddControlClickListener(AddControlClickListener(this))
    }

    /**
     * This flag changes only in onPanelShow and onPanelHide. It makes both calls idempotent and
     * makes applyMetadata ignore updates while the panel is hidden.
     */
    @Volatile
    var panelShown: Boolean = false
        private set

    var panelBusy: Boolean = false

    /**
     * Set true only after every registration in registerListeners succeeds. setListener can also
     * overwrite it directly.
     */
    @Volatile
    var receiversRegistered: Boolean = false
        private set

    /**
     * Cancelled and cleared by onPanelHide.
     */
    var pendingJob: SuspendCallable? = null
    /**
     * Cancelled by showToast before a new toast appears and by onPanelHide.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Holds the latest toast hide runnable. It is removed before a new toast is shown, so an
     * earlier timer cannot hide the newer text.
     */
    var pendingToastHide: ViewRunnable? = null

    /**
     * These views stay null until first shown and are set back to null by onPanelHide, which
     * forces them to be created again next time.
     */
    var guideOverlayView: GuideOverlayView? = null
    var secondGuideOverlayView: SecondGuideOverlayView? = null
    @JvmField var musicDetailsView: MusicDetailsControllerView? = null
    @JvmField var volumeDetailsView: VolumeDetailsControllerView? = null
    @JvmField var brightnessDetailsView: BrightnessDetailsControllerView? = null
    @JvmField var networkDetailsView: NetworkDetailsControllerView? = null
    var toastView: TextView? = null
    var fullscreenPopupView: FullscreenPopupView? = null

    /**
     * A ViewStub removes itself from its parent once inflated. These fields keep the layout params
     * from that first inflation, so a view re-created after a hide is inflated directly and placed
     * with the same params.
     */
    var guideLayoutParams: ViewGroup.LayoutParams? = null
    var secondGuideLayoutParams: ViewGroup.LayoutParams? = null
    @JvmField var musicLayoutParams: ViewGroup.LayoutParams? = null
    @JvmField var volumeLayoutParams: ViewGroup.LayoutParams? = null
    @JvmField var brightnessLayoutParams: ViewGroup.LayoutParams? = null
    @JvmField var networkLayoutParams: ViewGroup.LayoutParams? = null
    var toastLayoutParams: ViewGroup.LayoutParams? = null
    var fullscreenLayoutParams: ViewGroup.LayoutParams? = null

    @Volatile
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * When set, the next hideDetailsPanel that finds no visible details view shows the edit guide
     * once and clears this flag.
     */
    var pendingGuideCheck: Boolean = false

    var pendingShow: Boolean = false

    @Volatile
    var musicChangeReceiver: ControllerReceiver? = null

    @JvmField var windowsListenerBacking: WindowsListener? = null

    @Volatile
    var sessionManager: MediaSessionManager? = null

    @Volatile
    var activeController: MediaController? = null

    // Starts from the shared music info without its album image.
    @JvmField var lastMusicInfo: MusicInfoModel = synchronized(DiyControllerThemeHelper.musicInfoLock) {
        DiyControllerThemeHelper.musicInfo.copy(albumImg = null)
    }

    /**
     * Registered with the session manager in registerListeners, with its callbacks delivered on
     * mainHandler.
     */
    var sessionListener: MediaSessionManager.OnActiveSessionsChangedListener = SessionListener(this, 0)

    /**
     * Attached to whichever controller refreshActiveSession picks and detached from the one it
     * replaces.
     */
    var mediaCallback: MediaController.Callback = MediaCallbackImpl(this, 0)

    var clickMusicController: BroadcastReceiver = ControllerReceiver(this, 2)

    /**
     * If the panel is still shown, the hide teardown runs here so handlers, views and the job do
     * not outlive the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (panelShown) onPanelHide()
    }

    /**
     * The second guide takes priority. The edit guide is considered only once the second guide is
     * marked completed, so a call that shows the second guide never also shows the edit guide.
     */
    fun showGuide() {
        val prefs = PreferenceHolder.prefs
        val secondCompleted = prefs.isFlagSet(context, "PREF_KEY_GUIDE_SECOND_COMPLETED")
        val editCompleted = prefs.isFlagSet(context, "PREF_KEY_GUIDE_EDIT_COMPLETED")
        if (!secondCompleted) {
            // An existing overlay is reused. Otherwise the first creation inflates the stub, and a
            // later creation, after the stub is gone, inflates the layout directly with the saved
            // params.
            val overlay = secondGuideOverlayView ?: run {
                val stub = binding.guideSecondStub as ViewStub
                val existingParams = secondGuideLayoutParams
                val view = if (stub.parent != null) {
                    stub.inflate().also { secondGuideLayoutParams = it.layoutParams }
                } else {
                    val container = binding.root as ConstraintLayout
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_guide_second_overlay, container, false)
                        .also { v ->
                            existingParams?.let { v.layoutParams = it }
                            container.addView(v)
                        }
                }
                (view as SecondGuideOverlayView).also {
                    secondGuideOverlayView = it
                    // The configured typeface is applied once, when the overlay is created.
                    applyTypeface(it)
                }
            }
            // Listeners are reattached on every call, including when the overlay is reused.
            overlay.setOnGuideCompleteListener(CenterListener(this, 0))
            overlay.setOnSkipListener(CenterListener(this, 1))
            overlay.visibility = View.VISIBLE
            (overlay.binding.animationView as PagAnimationView).play()
            return
        }
        if (!editCompleted) {
            showEditGuide()
        }
    }

    /**
     * Runs under this view's monitor, so concurrent metadata updates are applied one at a time.
     * Any exception is logged and swallowed, and the caller always gets Unit.
     */
    @Synchronized
    fun updateMetadata(metadata: MediaMetadata?) = try {
        applyMetadata(metadata)
    } catch (e: Exception) {
        Log.e("CenterControllerView", "updateMetadata: could not apply metadata", e)
        Unit
    }

    fun applyMetadata(metadata: MediaMetadata?) {
        if (!panelShown) return

        val model = MusicInfoModel().apply {
            // play is true only for STATE_PLAYING. Paused, buffering or a null controller all give
            // false.
            play = activeController?.playbackState?.state == PlaybackState.STATE_PLAYING
            pkgName = activeController?.packageName
            // METADATA_KEY_DISPLAY_TITLE is used only when the title key is null.
            title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
                ?: metadata?.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE)
            albumImg = metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
        }

        // Artwork counts as changed only when the previous model had none and the new one has
        // some. For example, last = ("A", playing, no art) and new = ("A", playing, art) triggers
        // an update. If last already had art, a different image with the same title and play state
        // is ignored.
        val artworkChanged = lastMusicInfo.albumImg == null && model.albumImg != null
        // Only title and play state are compared, so changes limited to artist, duration or
        // position do not cause an update.
        val coreChanged = lastMusicInfo.title != model.title || lastMusicInfo.play != model.play

        if (coreChanged || artworkChanged) {
            // The remaining fields are filled only when an update will happen. singer takes the
            // first non-null value of six keys, in the order written.
            model.apply {
                singer = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)
                    ?: metadata?.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST)
                    ?: metadata?.getString(MediaMetadata.METADATA_KEY_AUTHOR)
                    ?: metadata?.getString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE)
                    ?: metadata?.getString(MediaMetadata.METADATA_KEY_WRITER)
                    ?: metadata?.getString(MediaMetadata.METADATA_KEY_COMPOSER)
                // The 0L fallback applies only when metadata itself is null.
                duration = metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L
                // Position is read from the playback state at this moment, not from the metadata.
                position = activeController?.playbackState?.position ?: 0L
            }
            // lastMusicInfo keeps the bitmap. The shared copy drops it and is written under the
            // same lock the initializer of lastMusicInfo reads with.
            lastMusicInfo = model
            synchronized(DiyControllerThemeHelper.musicInfoLock) {
                DiyControllerThemeHelper.musicInfo = model.copy(albumImg = null)
            }

            val home = binding.homeController as HomeCenterControllerView
            home.musicInfo = model
            // While the home controller is busy, the model is parked as pending and posted later.
            // Otherwise it is bound now, and any stale pending model is cleared so it cannot
            // overwrite this one.
            if (home.isBusy) {
                home.pendingMusicInfo = model
                home.postPendingMusicInfo()
            } else {
                home.pendingMusicInfo = null
                home.bindMusicInfo(model)
            }

            // The details view always receives the model but redraws only while it is visible.
            musicDetailsView?.let { view ->
                view.musicInfo = model
                if (view.visibility == View.VISIBLE) {
                    view.refresh()
                }
            }
        }
    }

    /**
     * Returns without refreshing when the notification listener is disabled. If receivers are
     * already registered, registration is skipped but the active session is still refreshed.
     */
    fun registerListeners() {

        if (!ControllerHelper.isNotificationListenerEnabled(context)) return
        if (receiversRegistered) {
        } else {

            // An exception anywhere in this block leaves receiversRegistered false, and
            // refreshActiveSession then does nothing.
            runCatching {

                sessionManager = context.getSystemService(
                    Context.MEDIA_SESSION_SERVICE
                ) as MediaSessionManager

                sessionManager?.addOnActiveSessionsChangedListener(sessionListener, componentName, mainHandler)

                // The click action and the notification actions are received through
                // LocalBroadcastManager, so they reach this view only from inside the app's
                // process.
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(
                        clickMusicController,
                        IntentFilter(
                            "music_controller_onclick"
                        )
                    )

                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(
                        notificationReceiver,
                        IntentFilter().apply {

                            addAction("notify_posted")
                            addAction("notify_removed")
                        }
                    )

                // A new receiver is created on each successful pass through this branch.
                musicChangeReceiver = ControllerReceiver(this, 0)

                // This filter collects metadata and play-state actions broadcast by several music
                // players.
                val filter = IntentFilter().apply {

                    addAction("com.android.music.metachanged")
                    addAction("com.android.music.playstatechanged")
                    addAction("com.android.mediacenter.metachanged")
                    addAction("com.android.mediacenter.playstatechanged")
                    addAction("com.oppo.music.service.meta_changed")
                    addAction("com.oppo.music.service.playstate_changed")
                    addAction("com.miui.player.metachanged")
                    addAction("com.miui.player.queuechanged")
                }

                // On API 33 and above, registration goes through ReceiverCompat. Below that, the
                // platform call is used with no required permission and delivery on mainHandler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ReceiverCompat.registerReceiver(
                        context,
                        musicChangeReceiver!!,
                        filter,
                        mainHandler
                    )
                else
                    context.registerReceiver(
                        musicChangeReceiver,
                        filter,
                        null,
                        mainHandler
                    )

                receiversRegistered = true

            }.onFailure {

                receiversRegistered = false
            }
        }

        // Reached on both the new-registration path and the already-registered path.
        refreshActiveSession()
    }

    /**
     * Swallows failures such as the SecurityException that getActiveSessions throws when the
     * listener component is not enabled.
     */
    fun refreshActiveSession() {

        if (!receiversRegistered) return

        runCatching {

            val manager =
                context.getSystemService(
                    Context.MEDIA_SESSION_SERVICE
                ) as MediaSessionManager
            // The cached manager is refreshed on every call.
            sessionManager = manager

            val controller =
                pickActiveController(
                    manager.getActiveSessions(componentName)
                )
            // Each lookup hands out new controllers; the callback leaves the one followed so far.
            activeController?.unregisterCallback(mediaCallback)
            activeController = controller

            // With no active session, activeController becomes null, no callback is attached and
            // nothing is posted. Otherwise a ViewRunnable carrying the current metadata is queued
            // on mainHandler.
            controller?.let {

                it.registerCallback(
                    mediaCallback,
                    mainHandler
                )

                val metadata = it.metadata
                mainHandler.post(ViewRunnable(19, this, metadata))
            }

        }
    }

    /**
     * The first visible details view is chosen in a fixed order: brightness, volume, music,
     * network. The anchor below uses the same order, so the view and its anchor always match.
     */
    fun hideDetailsPanel() {

        val view =
            when {

                brightnessDetailsView?.visibility == View.VISIBLE ->
                    brightnessDetailsView!!

                volumeDetailsView?.visibility == View.VISIBLE ->
                    volumeDetailsView!!

                musicDetailsView?.visibility == View.VISIBLE ->
                    musicDetailsView!!

                networkDetailsView?.visibility == View.VISIBLE ->
                    networkDetailsView!!

                else -> null
            }

        var anchorPoint: PointF? = null
        val home = binding.homeController as HomeCenterControllerView

        when {

            brightnessDetailsView?.visibility == View.VISIBLE ->
                anchorPoint =
                    home.getAnchorPoint(
                        HomeCenterControllerType.BRIGHTNESS
                    )

            volumeDetailsView?.visibility == View.VISIBLE ->
                anchorPoint =
                    home.getAnchorPoint(
                        HomeCenterControllerType.VOLUME
                    )

            musicDetailsView?.visibility == View.VISIBLE ->
                anchorPoint =
                    home.getAnchorPoint(
                        HomeCenterControllerType.MUSIC
                    )

            networkDetailsView?.visibility == View.VISIBLE ->
                anchorPoint =
                    home.getAnchorPoint(
                        HomeCenterControllerType.NETWORK_GROUP
                    )
        }

        // detailsTask is stopped only while the music details view is showing.
        if (musicDetailsView?.visibility == View.VISIBLE)
            detailsHandler.removeCallbacks(detailsTask)

        if (view != null) {

            // The anchor is in screen coordinates and is made relative to the view. For example,
            // an anchor at (540, 900) with the view at screen (100, 300) gives pivot (440, 600),
            // so the panel shrinks toward that point.
            anchorPoint?.let {

                val loc = IntArray(2)
                view.getLocationOnScreen(loc)
                view.pivotX = it.x - loc[0]
                view.pivotY = it.y - loc[1]
            }

            // Scales to zero over 200 ms, then runs a ViewRunnable as the end action.
            view.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(
                    200
                )
                .withEndAction(
                    ViewRunnable(
                        20,
                        view,
                        this
                    )
                )
                .start()

        } else {

            // With no details view visible, the home controller is restored, and any deferred edit
            // guide is shown once.
            home.visibility = View.VISIBLE
            home.onReturnFromDetails()

            if (pendingGuideCheck) {

                pendingGuideCheck = false
                showEditGuide()
            }
        }
    }

    /**
     * Only overwrites the flag. Nothing is registered or unregistered, but true lets
     * refreshActiveSession proceed.
     */
    fun setListener(
        listening: Boolean
    ) {

        receiversRegistered = listening
    }

    fun setShowAnim(
        show: Boolean
    ) {

        (binding.homeController as HomeCenterControllerView).setShowAnim(show)
    }

    /**
     * Returns at once if the panel is already hidden, so repeated calls are harmless.
     */
    fun onPanelHide() {
        if (!panelShown) return
        panelShown = false
        if (DebugFlags.enabled) {
            Log.d("CenterControllerView", "onPanelHide: panel state cleared")
        }
        panelBusy = false

        pendingJob?.cancel(null)
        pendingJob = null
        // The shared pending flags are reset under their lock, and the loaded configs are dropped.
        synchronized(DiyControllerThemeHelper.flagLock) { DiyControllerThemeHelper.pendingFlags = 0 }
        DiyControllerThemeHelper.loadedConfigs = null

        // ViewPropertyAnimator end actions run only when an animation ends normally, so cancelling
        // here stops hide end actions from running against views about to be detached.
        brightnessDetailsView?.animate()?.cancel()
        volumeDetailsView?.animate()?.cancel()
        musicDetailsView?.animate()?.cancel()
        networkDetailsView?.animate()?.cancel()

        // Glide's memory cache is cleared only when ControllerHelper.lazyHolder yields zero or
        // less.
        if ((ControllerHelper.lazyHolder.invoke() as Number).toInt() <= 0) {
            Glide.get(context).clearMemory()
        }
        // removeCallbacksAndMessages(null) removes only messages sent through that handler. The
        // later post through mainHandlerLazy is a separate handler and is not affected by these
        // clears.
        detailsHandler.removeCallbacksAndMessages(null)
        lastMusicInfo.cleared()
        toastHandler.removeCallbacksAndMessages(null)
        animatorSet?.cancel()
        animatorSet = null
        mainHandler.removeCallbacksAndMessages(null)
        (binding.homeController as HomeCenterControllerView).setVisibility(View.VISIBLE)
        pendingGuideCheck = false
        // Each details view has its animation cancelled before it is detached. The nulling below
        // then forces re-creation on the next use.
        musicDetailsView?.apply { animate().cancel(); (parent as? ViewGroup)?.removeView(this) }
        volumeDetailsView?.apply { animate().cancel(); (parent as? ViewGroup)?.removeView(this) }
        brightnessDetailsView?.apply { animate().cancel(); (parent as? ViewGroup)?.removeView(this) }
        networkDetailsView?.apply { animate().cancel(); (parent as? ViewGroup)?.removeView(this) }
        guideOverlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        secondGuideOverlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        toastView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        fullscreenPopupView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        musicDetailsView = null
        volumeDetailsView = null
        brightnessDetailsView = null
        networkDetailsView = null
        guideOverlayView = null
        secondGuideOverlayView = null
        toastView = null
        fullscreenPopupView = null
        (binding.homeController as HomeCenterControllerView).onPanelHidden()
        (mainHandlerLazy.value as Handler).post(CenterControllerRunnable(this, 2))
    }

    /**
     * Stores the listener and forwards it to the home controller and to the volume, brightness and
     * network views that already exist. The music view and views created later are not reached by
     * this call.
     */
    fun setWindowsListener(listener: WindowsListener?) {
        windowsListenerBacking = listener
        (binding.homeController as HomeCenterControllerView).setWindowsListener(listener)
        volumeDetailsView?.setWindowsListener(listener)
        brightnessDetailsView?.setWindowsListener(listener)
        networkDetailsView?.setWindowsListener(listener)
    }

    /**
     * Returns if the panel is already shown. Otherwise it queues a HomeRunnable on the recycler
     * view and replaces the first-draw listener set during init.
     */
    fun onPanelShow() {
        if (panelShown) return
        if (DebugFlags.enabled) {
            Log.d("CenterControllerView", "onPanelShow")
        }
        panelShown = true
        val home = binding.homeController as HomeCenterControllerView
        (home.binding.recyclerView as RecyclerView).post(HomeRunnable(home, 2))
        (binding.homeController as HomeCenterControllerView).setOnFirstDrawListener(CenterListener(this, 8))
        (mainHandlerLazy.value as Handler).post(CenterControllerRunnable(this, 0))
    }

    /**
     * Any earlier hide timer and animatorSet are cancelled first, so a quick second toast is not
     * hidden by the first toast's timer.
     */
    fun showToast(text: String) {
        pendingToastHide?.let { toastHandler.removeCallbacks(it) }
        animatorSet?.cancel()

        // The toast view is created once, through the stub or by direct inflation with the saved
        // params. Styling happens only at creation.
        val tv = toastView ?: run {
            val stub = binding.toastStub as ViewStub
            val existingParams = toastLayoutParams
            val view = if (stub.parent != null) {
                stub.inflate().also { toastLayoutParams = it.layoutParams }
            } else {
                val container = binding.root as ConstraintLayout
                LayoutInflater.from(context).inflate(R.layout.view_toast, container, false).also { v ->
                    existingParams?.let { v.layoutParams = it }
                    container.addView(v)
                }
            }
            (view as TextView).also {
                toastView = it
                applyTypeface(it)
                val warnImageId = DiyColors.config.warnImageId
                if (warnImageId != 0) {
                    // The warning icon is sized to a 20 dp square. For example, at density 2.75
                    // that is 55 × 55 px.
                    DrawableLoader.getDrawable(it.context, warnImageId)?.let { d ->
                        val size =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20f,
                                it.context.resources.displayMetrics
                            ).toInt()
                        d.setBounds(0, 0, size, size)
                        it.setCompoundDrawables(d, null, null, null)
                    }
                }
                val colors = DiyColors.config
                // A configured color of 0 is treated as unset, and the text falls back to black.
                it.setTextColor(colors.textNormalColor.takeIf { color -> color != 0 } ?: Color.BLACK)
            }
        }

        tv.text = text
        tv.visibility = View.VISIBLE
        tv.translationY = -250f

        // The toast slides down from -250 px with an overshoot. The 1000 ms hide delay starts
        // together with this 400 ms animation, so the text rests in place for about 600 ms.
        ObjectAnimator.ofFloat(tv, "translationY", -250f, 0f).apply {
            duration = 400
            interpolator = OvershootInterpolator(2f)
            start()
        }

        val hideRunnable = ViewRunnable(21, tv, this)
        pendingToastHide = hideRunnable
        toastHandler.postDelayed(hideRunnable, 1000)
    }

    /**
     * Returns once the edit guide is marked completed. Otherwise it reuses or creates the overlay
     * and always starts again at step 0.
     */
    fun showEditGuide() {
        if (PreferenceHolder.prefs.isFlagSet(context, "PREF_KEY_GUIDE_EDIT_COMPLETED")) {
            return
        }
        val overlay = guideOverlayView ?: run {
            val stub = binding.guideEditStub as ViewStub
            val existingParams = guideLayoutParams
            val view = if (stub.parent != null) {
                stub.inflate().also { guideLayoutParams = it.layoutParams }
            } else {
                val container = binding.root as ConstraintLayout
                LayoutInflater.from(context)
                    .inflate(R.layout.view_guide_overlay, container, false)
                    .also { v ->
                        existingParams?.let { v.layoutParams = it }
                        container.addView(v)
                    }
            }
            (view as GuideOverlayView).also {
                guideOverlayView = it
                applyTypeface(it)
            }
        }

        overlay.setOnGuideCompleteListener(CenterListener(this, 2))
        overlay.setOnStep2DeleteClickListener(
            DispatchTask(5, this, overlay)
        )
        overlay.visibility = View.VISIBLE
        overlay.showStep(0)
    }

    companion object {

        @JvmField
        val firstLazyHolder = LazyValue2(LazyInitializer2(12))

        /**
         * onPanelShow and onPanelHide post their final runnables through the handler this yields.
         */
        @JvmField
        val mainHandlerLazy = LazyValue2(LazyInitializer2(13))

        /**
         * Updates the popup with the home controller's current items and music info only when the
         * popup exists and is visible. Otherwise nothing happens.
         */
        @JvmStatic
        fun pushControlsToPopup(view: CenterControllerView) {
            val home = view.binding.homeController as HomeCenterControllerView
            view.fullscreenPopupView?.takeIf { it.visibility == View.VISIBLE }
                ?.update(home.currentControlItems, home.currentMusicInfo)
        }

        /**
         * Does nothing when no typeface is configured. TextViews keep their current style, so a
         * bold view gets the bold variant of the new family. ViewGroups are walked depth-first,
         * and any other view is left unchanged.
         */
        @JvmStatic
        fun applyTypeface(view: View?) {
            val typeface = DiyColors.config.typeface ?: return
            view?.run {
                when (this) {
                    is TextView -> {
                        setTypeface(Typeface.create(typeface, this.typeface?.style ?: Typeface.NORMAL))
                    }
                    is ViewGroup -> {
                        repeat(childCount) { index -> applyTypeface(getChildAt(index)) }
                    }
                }
            }
        }

        /**
         * Returns the first controller whose state is STATE_PLAYING, otherwise the first
         * controller in the list. For example, [paused A, playing B] gives B and [paused A, paused
         * B] gives A. An exception from one controller only skips that controller, and a null or
         * empty list gives null.
         */
        @JvmStatic
        fun pickActiveController(list: List<MediaController>?): MediaController? {
            if (list.isNullOrEmpty()) return null
            for (controller in list) {
                try {
                    if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) return controller
                } catch (e: Exception) {
                }
            }
            return list[0]
        }

    }
}
