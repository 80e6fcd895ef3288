package unnamed

import android.media.session.MediaController
import android.media.session.MediaSessionManager
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/** Kind 0: the active media sessions changed, so the control centre follows the new one. */
class SessionListener(@JvmField val view: CenterControllerView, @JvmField val kind: Int) :
    MediaSessionManager.OnActiveSessionsChangedListener {
    override fun onActiveSessionsChanged(controllers: MutableList<MediaController>?) {
        runCatching { view.activeController?.unregisterCallback(view.mediaCallback) }
        view.refreshActiveSession()
    }
}
