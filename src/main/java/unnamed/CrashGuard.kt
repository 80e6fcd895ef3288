package unnamed

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a failing SDK feature from crashing the app: an object whose code threw is recorded, and
 * its guarded methods do nothing from then on.
 */
object CrashGuard {
    @JvmField
    val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun handleThrowable(target: Any, error: Throwable) {
        crashingObjects.add(target)
        Log.w("CrashGuard", "Disabled after a failure: " + target.javaClass.name, error)
    }
}
