package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/**
 * kotlinx's channel flow for values of any type: collecting it runs collectTo in a producer whose
 * channel (capacity and overflow rule as given) feeds the collector; create makes the same flow with
 * other settings when it is fused with a buffer or a context.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class BaseChannelFlow(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.internal.ChannelFlow<Any?>(context, capacity, onBufferOverflow) {

    abstract override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BaseChannelFlow

    abstract override suspend fun collectTo(scope: ProducerScope<Any?>)
}
