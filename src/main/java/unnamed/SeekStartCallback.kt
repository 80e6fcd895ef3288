package unnamed

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/** A drag of the music panel's progress began: its periodic position updates stop meanwhile. */
class SeekStartCallback(@JvmField val view: CenterControllerView, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        view.detailsHandler.removeCallbacks(view.detailsTask)
    }
}
