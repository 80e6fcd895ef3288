package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow into collector and returns what the upstream threw (null when it completed).
 * A failure thrown by the collector itself, or the cancellation of the collecting coroutine, is
 * rethrown, not returned (ExceptionFlow hands only upstream failures to its handler).
 */
internal suspend fun <T> Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val downstream = fromDownstream
        if (e === downstream) throw e
        val job = coroutineContext[Job]
        if (e is CancellationException && job != null && job.isCancelled) throw e
        if (downstream == null) return e
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        e.addSuppressed(downstream)
        throw e
    }
    return null
}
