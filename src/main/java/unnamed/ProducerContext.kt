package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A producer that sends to channel and runs in the given context. */
class ProducerContext(override val channel: SendChannel<Any?>, override val coroutineContext: CoroutineContext) :
    ProducerScope<Any?>, SendChannel<Any?> by channel

/** Sends every value it collects through the producer. */
class ForwardingCollector(private val producer: ProducerContext, private val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.send(value)
    }
}

/** Collects stream into the producer. */
class FlowForwardLambda(private val stream: Flow<Any?>, private val producer: ProducerContext,
                        completion: Continuation<*>?, private val id: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        stream.collect(ForwardingCollector(producer, id))
        return Unit
    }
}
