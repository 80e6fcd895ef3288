package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Walks the signals a channel receives: hasNextSignal suspends until one comes or the channel closes. */
class SignalIterator(channel: ReceiveChannel<*>) {
    private val iterator = channel.iterator()

    suspend fun hasNextSignal(): Boolean = iterator.hasNext()

    fun next(): Any? = iterator.next()
}
