/*
 * Acts as a flow collector whose emit behaves in one of three ways, picked by mode. Mode 0 starts
 * forwarding values once the predicate first fails, and mode 1 counts emissions in an IntRef and
 * hands off to emitAbort. Any other mode emits within the stored coroutine context. The second
 * constructor sets the fields directly, while the first builds the context-switching case from a
 * downstream collector and its context.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform : FlowCollector<Any?> {
    val mode: Int
    val state: Any
    val downstream: Any
    val transform: Any

    constructor(x: FlowCollector<Any?>, d: CoroutineContext) {
        mode = 2
        state = d
        downstream = ContinuationHelper.threadContextElements(d)
        transform = CollectorLambda(x, null, 15)
    }

    constructor(state: Serializable, downstream: FlowCollector<Any?>, transform: Any, mode: Int) {
        this.mode = mode
        this.state = state
        this.downstream = downstream
        this.transform = transform
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Drops values while the predicate holds, then passes everything through
                val h = state as Ref.BooleanRef
                // Once the flag is set it stays set, so later values skip the predicate entirely.
                if (h.element) {
                    (downstream as FlowCollector<Any?>).emit(value)
                    return
                }
                if (!(transform as suspend (Any?) -> Boolean)(value)) {
                    h.element = true
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val c = state as Ref.IntRef
                // The counter lives in the IntRef, so every emit on this collector increments the
                // same count.
                c.element++
                if (c.element >= 1) {
                    suspendCoroutineUninterceptedOrReturn { ThreadUtils.emitAbort(downstream as FlowCollector<Any?>, value, transform, it) }
                } else {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                suspendCoroutineUninterceptedOrReturn { OffsetUtil.withContextUndispatched(state as CoroutineContext, value, downstream, transform as CollectorLambda, it) }
            }
        }
    }
}
