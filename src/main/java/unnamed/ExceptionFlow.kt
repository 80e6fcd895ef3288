/*
 * Wraps an upstream flow in one of two behaviours chosen by mode, casting handler to match. Mode 0
 * collects through collectCatching and, only on a non-null result, suspends into the
 * ExceptionHandler with the collector, that result and the continuation. Any other mode routes
 * upstream through a TransformingCollector built from handler.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val handler: Any,
    @JvmField val mode: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        if (mode == 0) {
            // Collect upstream; a failure it caught is passed to the handler
            val catchedCollector = upstream.collectCatching(collector)
            @Suppress("UNCHECKED_CAST")
            if (catchedCollector == null) return else suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (handler as ExceptionHandler).invoke(collector, catchedCollector, cont) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        upstream.collect(TransformingCollector(collector as FlowCollector<Any?>, handler as TransformFunction))
    }
}
