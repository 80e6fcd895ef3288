package unnamed

import android.view.View
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/**
 * Kind 7: while the music details panel shows, moves its play position on once a second from the
 * active session.
 */
class ScrollTask(@JvmField val view: CenterControllerView, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val details = view.musicDetailsView ?: return
        if (details.visibility != View.VISIBLE) return
        view.activeController?.playbackState?.let { details.musicInfo.position = it.position }
        details.refresh()
        view.detailsHandler.postDelayed(this, 1000)
    }
}
