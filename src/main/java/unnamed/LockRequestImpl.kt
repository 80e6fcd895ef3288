package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A mutable state flow with the two-argument update its callers use: updateState(expected, new)
 * sets the value when expected is null or equals the current value, and reports whether it did.
 */
class LockRequestImpl private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun updateState(expected: Any?, newState: Any?): Boolean {
        if (expected == null) {
            flow.value = newState
            return true
        }
        return flow.compareAndSet(expected, newState)
    }

    fun setState(expected: Any?, newState: Any?): Boolean = updateState(expected, newState)
}
