package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.session.PlaybackState
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/**
 * The control centre's receivers, picked by kind. 0: a music player's meta or play-state
 * broadcast; 1: a media notification was posted or removed (from NotificationServiceListener); both
 * read the active session again. 2: the music buttons ("music_controller_onclick", type 0
 * play/pause, 1 next, 2 previous) drive the followed session.
 */
class ControllerReceiver(@JvmField val view: CenterControllerView, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            2 -> {
                val controller = view.activeController
                val controls = controller?.transportControls ?: return
                when (intent.getIntExtra("type", -1)) {
                    0 -> if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) controls.pause() else controls.play()
                    1 -> controls.skipToNext()
                    2 -> controls.skipToPrevious()
                }
            }
            else -> view.refreshActiveSession()
        }
    }
}
