package unnamed

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers the objects and classes whose calls have failed, so callers skip them afterwards.
 */
object FailureRegistry {
    @JvmField
    val failedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun report(target: Any, e: Throwable) {
        failedObjects.add(target)
        Log.w("FailureRegistry", "call failed on $target", e)
    }
}
