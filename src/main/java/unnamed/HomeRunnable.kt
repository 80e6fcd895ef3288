package unnamed

import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView

/** Kind 2: once the panel shows, the home grid redraws its controls' states. */
class HomeRunnable(@JvmField val view: HomeCenterControllerView, @JvmField val kind: Int) : Runnable {
    override fun run() = view.refresh()
}
