package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Holds a flow that effects collect. */
interface SharedFlowHolder {
    val flow: Flow<Any?>
}

/** Sends every value it collects into sink; scope is the collecting coroutine's scope. */
class CollectorLambda(private val id: Int, private val sink: SendChannel<Any?>, private val scope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.send(value)
    }
}
