package unnamed

import kotlin.coroutines.Continuation

/** Holds the value a suspending supplier produced. */
class ResultHolder {
    @JvmField var value: Any? = null

    companion object {
        /** The value the holder holds now. */
        @JvmStatic
        fun resultOf(holder: ResultHolder): Any? = holder.value
    }
}

/** Produces a value, maybe suspending: returns COROUTINE_SUSPENDED or the value. */
fun interface SuspendSupplier {
    fun get(continuation: Continuation<*>): Any?
}
