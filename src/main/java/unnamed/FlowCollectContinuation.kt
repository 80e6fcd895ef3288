/*
 * Collects a block's flow through a ScopedFlowCollector sharing this scope and a fresh
 * ValueHolder; each collected value runs the block's action.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun FlowActionBlock.runFlowCollectBlock(collector: FlowCollector<Any?>, value: Any?) {
    this.action.invoke(collector, value)
}

internal suspend fun CoroutineScope.runFlowCollectScoped(collector: FlowActionBlock, flowCollector: FlowCollector<Any?>) {
    // The holder starts at 0 and is shared with the collector for the whole collection.
    val holder = ValueHolder(0)
    val scopedCollector = ScopedFlowCollector(holder, this, collector, flowCollector)
    collector.flow.collect(scopedCollector)
}

/** The body ScopedFlowCollector launches for one value: runs the block's action on that value. */
class FlowCollectContinuation(
    @JvmField val block: FlowActionBlock,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBody() {
    /**
     * Returns Unit only after the action has finished with this one value.
     */
    override suspend fun run(receiver: Any?): Any? {
        block.runFlowCollectBlock(collector, value)
        return Unit
    }
}
