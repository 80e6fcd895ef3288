package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/** Kind 0: the followed session's track or play state changed, so the control centre redraws it. */
class MediaCallbackImpl(@JvmField val view: CenterControllerView, @JvmField val kind: Int) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        view.updateMetadata(metadata)
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        view.updateMetadata(view.activeController?.metadata)
    }

    override fun onSessionDestroyed() {
        view.refreshActiveSession()
    }
}
