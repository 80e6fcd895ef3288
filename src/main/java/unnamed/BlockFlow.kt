package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Flow that runs [block] on kotlinx's flow builder, which wraps the collector in the caller's
 * coroutine context and releases the wrapper once the block returns or throws.
 */
class BlockFlow(val block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Forward the inner block to the outer collector through the builder's wrapper.
        flow(block).collect(collector)
    }
}
