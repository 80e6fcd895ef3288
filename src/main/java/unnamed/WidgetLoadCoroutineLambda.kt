package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The launch block of the extra-large widget screen: kind 0 (the apply button once unlocked) loads
 * the widget and opens it, asking first where a watermark applies; any other kind loads it and
 * starts the task.
 */
class WidgetLoadCoroutine(
        private val activity: WidgetXLargeActivity,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
        private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            if (kind == 0) loadAndOpenWidget(activity) else loadAndStartTask(activity)
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * The shelf saved as a widget (SuspendWorker kind 16: widget.png in its own folder under the
 * extra-large widgets' folder, and its row in myWidget), off the main thread; null before the shelf
 * is laid out or when saving fails.
 */
suspend fun WidgetXLargeActivity.loadWidgetEntity(@Suppress("UNUSED_PARAMETER") unused: Any?): MyWidgetEntity? {
    val shelf = captureShelf() ?: return null
    return runInContext(Dispatchers.IO, SuspendWorker(this, "widget_xlarge_" + System.currentTimeMillis(), shelf, null, 16)) as MyWidgetEntity?
}
