// A stand-in for Jetpack Compose runtime and foundation internals (the recomposer's frame task and
// the tap-gesture detector), not the real library: with no UI toolkit there are no frames to run,
// and a gesture is a plain press at its first pointer event and a release at each later one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The recomposer's frame loop: with no frames coming, it ends at once. */
class FrameTask(
    @Suppress("UNUSED_PARAMETER") action: FrameAction,
    @Suppress("UNUSED_PARAMETER") state: FrameState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Follows the pointer positions of one gesture. */
class PointerTracker {
    private val positions = ArrayList<Any?>()

    fun add(event: Any?) {
        positions.add(event)
    }

    fun reset() {
        positions.clear()
    }
}

/** One gesture's state: its pointer tracker, whether it has started and whether it moved. */
class GestureSession {
    @JvmField val tracker = PointerTracker()
    @JvmField var started = false
    @JvmField var moved = false
}

fun interface PressHandler {
    fun onPress(event: Any?)
}

fun interface ReleaseHandler {
    fun onRelease(event: Any?)
}

/** The pointer events of a component. */
class EventStream(@JvmField val events: Flow<Any?>) {
    /** Hands each event to the task; answers COROUTINE_SUSPENDED or Unit. */
    fun collectWith(task: suspend (Any?) -> Unit, continuation: Continuation<Any?>): Any? {
        val collect: suspend () -> Any? = { events.collect { task(it) }; Unit }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Handles one pointer event of a gesture: the first is the press, a later one is a move and a release. */
class GestureTask(
    private val press: PressHandler,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val session: GestureSession,
    private val release: ReleaseHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        session.tracker.add(event)
        if (!session.started) {
            session.started = true
            press.onPress(event)
        } else {
            session.moved = true
            release.onRelease(event)
        }
    }
}
