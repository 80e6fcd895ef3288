package unnamed
import kotlinx.coroutines.CoroutineScope

internal suspend fun FlowActionBlock.runFlowCollectBlock(collector: FlowCollector<Any?>, value: Any?) {
    this.action.invoke(collector, value)
}

/**
 * Collects collector.flow through a ScopedFlowCollector that is given this scope and a ValueHolder
 * starting at 0.
 */
internal suspend fun CoroutineScope.runFlowCollectScoped(collector: FlowActionBlock, flowCollector: FlowCollector<Any?>) {
    val holder = ValueHolder(0)
    val scopedCollector = ScopedFlowCollector(holder, this, collector, flowCollector)
    collector.flow.collect(scopedCollector)
}
