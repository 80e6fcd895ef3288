package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Sends (index, value) pairs into the shared channel so the combining collector can
 * tell which upstream flow each emitted value came from, then yields to the other flows.
 */
internal class WrappingCollector(
    private val delegate: Channel<IndexedValue<Any?>>,
    private val index:    Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // send suspends while the channel is full, so a slow combiner holds back this upstream.
        delegate.send(IndexedValue(index, value))
        yield()
    }
}
