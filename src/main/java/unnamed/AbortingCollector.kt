package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Tests one value of a flow. */
fun interface FlowPredicate {
    suspend fun test(value: Any?): Boolean
}

/** Ends the collection of a flow early; owner is the collector that ended it. */
class AbortSignalException(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}

/**
 * Passes values on to downstream while predicate holds; the first value that fails it ends the
 * collection with an AbortSignalException owned by this collector.
 */
class AbortingCollector(private val predicate: FlowPredicate, private val downstream: ValueCollector) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!predicate.test(value)) {
            throw AbortSignalException(this)
        }
        downstream.emit(value)
    }
}

/** The body of a channel flow: runs in its producer scope and emits to the collector. */
typealias FlowBlock = suspend CoroutineScope.(ValueCollector) -> Unit

object FlowEmitting {
    /**
     * Emits every value the channel receives. With consume the channel is cancelled when the
     * collection ends or fails.
     */
    @JvmStatic
    suspend fun emitAllFrom(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (value in channel) collector.emit(value)
        }
    }
}
