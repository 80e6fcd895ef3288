package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Flow that runs [block] on a [BlockScope] wrapping the collector and the caller's
 * coroutine context. The wrapper is released once the block returns or throws.
 */
class BlockFlow(val block: suspend ValueCollector.() -> Unit) : Flow3, SessionInfoProvider {
    override suspend fun collect(collector: ValueCollector) {
        val scope = BlockScope(collector, coroutineContext)
        try {
            // Forward the inner block to the outer collector through the wrapper.
            scope.block()
        } finally {
            // Runs in finally so the wrapper is released even when the block throws or is
            // cancelled.
            scope.releaseIntercepted()
        }
    }
}
