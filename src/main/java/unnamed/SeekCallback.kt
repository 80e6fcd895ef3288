package unnamed

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/**
 * The music panel's progress was dragged to a position (ms): the playing session seeks there and
 * the periodic position updates start again.
 */
class SeekCallback(@JvmField val view: CenterControllerView, @JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) {
        view.activeController?.transportControls?.seekTo(position)
        view.detailsHandler.post(view.detailsTask)
    }
}
