package unnamed

import android.util.Log

/** Debug logging whose message is built only when debug logging is on. */
object ContextLookup {
    @JvmStatic
    fun log(tag: String, message: () -> String) {
        if (DebugFlags.enabled) Log.d(tag, message())
    }
}
