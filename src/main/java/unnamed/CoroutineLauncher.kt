package unnamed

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread steps of the control centre's app scan (CenterControllerCollector): variant 0
 * after each batch of apps redraws the home grid, variant 1 after the whole scan also hands the
 * controls to an open popup.
 */
class CoroutineLauncher(
    @JvmField val view: CenterControllerView,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        (view.binding.homeController as HomeCenterControllerView).refresh()
        if (variant == 1) CenterControllerView.pushControlsToPopup(view)
        return Unit
    }
}
