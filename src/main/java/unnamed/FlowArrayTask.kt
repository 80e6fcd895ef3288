package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the product ownership flows: true while any of them reports an owned product.
 */
class FlowArrayTask(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(flows.toList()) { owned -> owned.any { it } }.collect(collector)
    }
}
