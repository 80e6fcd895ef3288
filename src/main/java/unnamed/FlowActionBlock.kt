package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A latest-value transform of a flow: the upstream flow and the action run for each of its values.
 * A ScopedFlowCollector runs the action, and a new value cancels the action still running for the
 * value before.
 */
class FlowActionBlock(
    @JvmField val flow: Flow<Any?>,
    @JvmField val action: suspend (FlowCollector<Any?>, Any?) -> Unit,
)
