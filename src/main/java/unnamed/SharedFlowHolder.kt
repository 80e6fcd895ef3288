package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Holds a flow that effects collect. */
interface SharedFlowHolder {
    val flow: Flow<Any?>
}

/**
 * Sends every value it collects into sink; scope is the collecting coroutine's scope. Kind 15
 * (made with a downstream collector) hands each value to that collector instead: the emit a
 * context-switching collector (FlowTransform) runs under its own context.
 */
class CollectorLambda(
    private val id: Int,
    private val sink: SendChannel<Any?>?,
    private val scope: CoroutineScope?,
    private val downstream: FlowCollector<Any?>? = null,
) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>, completion: Continuation<*>?, id: Int) : this(id, null, null, downstream)

    override suspend fun emit(value: Any?) {
        if (downstream != null) downstream.emit(value) else sink!!.send(value)
    }
}
