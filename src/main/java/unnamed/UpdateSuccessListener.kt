/*
 * Passes a successful task's result to function and discards what it returns.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a function.
 */
class UpdateSuccessListener(@JvmField val function: Function1<Nothing, Any?>, @JvmField val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // The cast lets a result of any type be passed.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(result)
    }
}
