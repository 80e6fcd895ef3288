package unnamed

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/** Shows a panel's message as the control centre's own toast. */
class ToastCallback(@JvmField val view: CenterControllerView) : (String) -> Unit {
    override fun invoke(text: String) = view.showToast(text)
}
