package unnamed

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import com.elbelix.plugin.services.NotificationServiceListener
import com.live.wallpaper.theme.background.launcher.free.model.MusicWidgetInfoModel

/**
 * Follows the active media session (through the notification listener's access) for the music
 * widgets: keeps the shared music info current, asks the music widgets to redraw, and passes the
 * widgets' button presses on to the player.
 */
class MusicManager(@JvmField val context: Context) {

    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val listenerComponent = ComponentName(context, NotificationServiceListener::class.java)

    @JvmField
    var mediaSessionManager: MediaSessionManager? = null

    @JvmField
    var controller: MediaController? = null

    var playerReceiver: BroadcastReceiver? = null

    @JvmField
    val controllerCallback: MediaController.Callback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) = updateMetadata(metadata)

        override fun onPlaybackStateChanged(state: PlaybackState?) = updateMetadata(controller?.metadata)
    }

    val sessionsChangedListener = MediaSessionManager.OnActiveSessionsChangedListener { refresh() }

    // A posted or removed notification may start or end a player session.
    val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    // The music widget's buttons: type 0 play or pause, 1 next, 2 previous, 3 opens the player.
    val clickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val current = controller
            val controls = current?.transportControls
            when (intent.getIntExtra("type", -1)) {
                0 -> if (current?.playbackState?.state == PlaybackState.STATE_PLAYING) controls?.pause() else controls?.play()
                1 -> controls?.skipToNext()
                2 -> controls?.skipToPrevious()
                3 -> current?.packageName?.let { pkg ->
                    context.packageManager.getLaunchIntentForPackage(pkg)?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(it)
                    }
                }
            }
        }
    }

    init {
        current = this
    }

    /** Picks the active session again and shows its metadata. */
    fun refresh() {
        try {
            val manager = mediaSessionManager
                ?: (context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager).also { mediaSessionManager = it }
            val found = findActiveController(manager.getActiveSessions(listenerComponent))
            if (found?.sessionToken != controller?.sessionToken) {
                controller?.unregisterCallback(controllerCallback)
                found?.registerCallback(controllerCallback, handler)
                controller = found
            }
            updateMetadata(found?.metadata)
        } catch (e: SecurityException) {
            // Without notification access no session can be read; the widget keeps its defaults.
            updateMetadata(null)
        }
    }

    fun updateMetadata(metadata: MediaMetadata?) {
        val state = controller?.playbackState?.state
        synchronized(musicInfo) {
            musicInfo.title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
                ?: metadata?.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE) ?: "Unknown"
            musicInfo.singer = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)
                ?: metadata?.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST) ?: "Unknown"
            musicInfo.pkgName = controller?.packageName
            musicInfo.play = state == PlaybackState.STATE_PLAYING
            val art: Bitmap? = metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                ?: metadata?.getBitmap(MediaMetadata.METADATA_KEY_ART)
            if (art !== musicInfo.currentCover) {
                musicInfo.currentCover = art
                musicInfo.blurCover = art?.let { WidgetUtils.blurBitmap(context, it) }
            }
        }
        updateMusicWidgets(context)
    }

    companion object {
        @JvmField
        var isRegistered = false

        /** What the music widgets show. */
        @JvmField
        val musicInfo = MusicWidgetInfoModel()

        @JvmField
        var current: MusicManager? = null

        /** Re-reads the active session, when the updater service follows one. */
        fun refresh() {
            current?.takeIf { isRegistered }?.let { manager ->
                manager.controller?.let { manager.updateMetadataQuietly(it.metadata) }
            }
        }

        @JvmStatic
        fun findActiveController(list: List<MediaController>?): MediaController? {
            if (list.isNullOrEmpty()) return null
            // A playing session wins; otherwise the first listed.
            return list.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING } ?: list[0]
        }

        /** Sends the placed music widgets (type 17) an update, grouped by their provider. */
        @JvmStatic
        fun updateMusicWidgets(context: Context) {
            WidgetUtils.appWidgetEntities.filter { it.type == 17 && it.appWidgetId > -1 }
                .groupBy { it.size }
                .forEach { (size, list) ->
                    WidgetUtils.sendUpdateBroadcastForIds(context, WidgetUtils.getProviderClass(size), list.map { it.appWidgetId })
                }
        }
    }

    private fun updateMetadataQuietly(metadata: MediaMetadata?) {
        val state = controller?.playbackState?.state
        synchronized(musicInfo) {
            musicInfo.play = state == PlaybackState.STATE_PLAYING
            metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)?.let { musicInfo.title = it }
            metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)?.let { musicInfo.singer = it }
        }
    }
}
