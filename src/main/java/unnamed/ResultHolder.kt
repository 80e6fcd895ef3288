package unnamed

import kotlin.coroutines.Continuation

/** Holds the value a suspending supplier produced. */
class ResultHolder {
    @JvmField var value: Any? = null
}

/** Produces a value, maybe suspending: returns COROUTINE_SUSPENDED or the value. */
fun interface SuspendSupplier {
    fun get(continuation: Continuation<*>): Any?
}
