package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thrown by a collector that has what it needs, to stop the flow early; owner tells the caller
 * that the abort is its own collector's.
 */
class AbortFlowException(@JvmField val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")
