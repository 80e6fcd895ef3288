package unnamed

import android.graphics.Point
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One resize step of a WidgetContext, run as a coroutine block. */
class ViewUpdater(
    private val target: WidgetContext,
    private val maxSize: Point,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val step: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.update(maxSize, step)
    }
}
