package unnamed

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/** The home panel's empty slot: opens the popup of controls that can be added. */
class AddControlClickListener(@JvmField val view: CenterControllerView) : () -> Unit {
    override fun invoke() = CenterListener(view, 6).invoke()
}
