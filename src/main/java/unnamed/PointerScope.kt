package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/** The scope a pointer-input handler runs in: it hands the pointer events to a block. */
interface PointerScope {
    /** Runs block (a suspend lambda taking the event scope) over the events of one gesture. */
    suspend fun awaitEvents(block: Function2<Any?, Any?, Any?>): Any?
}

fun PointerScope.awaitEvents(block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { awaitEvents(block) }

/** The press and drag state of the gesture in progress. */
class TouchState {
    /** The positions seen during the gesture. */
    @JvmField val tracker = PositionTracker()
    @JvmField var pressed = false
    @JvmField var dragging = false
}

/** The packed positions of one gesture, in order. */
class PositionTracker {
    @JvmField val positions = ArrayList<Long>()

    fun add(position: Long) {
        positions.add(position)
    }

    fun reset() {
        positions.clear()
    }
}

/** One pointer's change in an event; position is the packed offset. */
class PointerChange(@JvmField val position: Long)

/** Handles a pointer position for a touch state; returns COROUTINE_SUSPENDED or its result. */
fun interface PointerHandler {
    fun invoke(state: TouchState, offset: PackedOffset, continuation: Continuation<*>): Any?
}

object GestureLoops {
    /** Runs block (a suspend lambda) for each gesture, one after the other, while the caller is active. */
    @JvmStatic
    fun forEachGesture(block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        suspendCall(continuation) {
            while (coroutineContext.isActive) {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(null, it) }
            }
        }
}

/**
 * A tap handler of the ad renderer's gesture detector: hands the tapped position to the callback
 * captured with it (the second value for index 6, the first for 7 and 8).
 */
class IndexedLambda(private val index: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        val callback = (if (index == 6) second else first) as Function1<Any?, Any?>
        callback.invoke(position)
        return Unit
    }
}
