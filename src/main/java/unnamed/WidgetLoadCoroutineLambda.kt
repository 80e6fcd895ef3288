package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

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
