package unnamed

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a function.
 */
class ObserverWrapper(@JvmField val kind: Int, @JvmField val function: Function1<Nothing, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
