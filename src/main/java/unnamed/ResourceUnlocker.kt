package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

/**
 * Hands the values of an unlock flow on to the screen that shows them: [update] keeps the latest
 * value, and [gate] passes each value on once the screen is ready for it.
 */
class ResourceUnlocker {
    @JvmField
    val gate = ValueGate()

    @Volatile
    @JvmField
    var value: Any? = null

    fun update(value: Any?) {
        this.value = value
    }
}

/** Holds values back until [open] is called, then lets the receiver take them in order. */
class ValueGate {
    private val ready = CompletableDeferred<Unit>()

    @JvmField
    val values = Channel<Any?>(Channel.UNLIMITED)

    fun open() {
        ready.complete(Unit)
    }

    suspend fun awaitReady() {
        ready.await()
    }

    suspend fun deliver(value: Any?) {
        values.send(value)
    }
}
