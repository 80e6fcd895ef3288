package unnamed

import android.os.Handler
import android.os.Looper
import com.live.wallpaper.theme.background.launcher.free.model.ThemeWidgets

/**
 * Hands the widgets read for a theme to its widget install page: the list is submitted to the
 * page's adapter on the main thread. Run as a coroutine block (scope, continuation); kind is kept
 * from the caller.
 */
class WidgetListUiTask(
    @JvmField val fragment: WidgetInstallFragment,
    @JvmField val widgets: ThemeWidgets,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val items = ArrayList(widgets.widgetsList)
        Handler(Looper.getMainLooper()).post {
            // A page already gone keeps its list as it was.
            if (fragment.isAdded) fragment.getAdapter().submitList(items)
        }
        return Unit
    }
}
