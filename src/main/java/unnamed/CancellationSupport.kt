package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

object CancellationSupport {
    /** A cancellation with message whose cause is cause. */
    @JvmStatic
    fun cancellation(message: String, cause: Throwable?): CancellationException =
        CancellationException(message).apply { initCause(cause) }

    /** Cancels a channel whose consumer failed with cause (a cancellation cause is kept as it is). */
    @JvmStatic
    fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(cause?.let { it as? CancellationException ?: cancellation("Channel was consumed, consumer had failed", it) })
    }
}
