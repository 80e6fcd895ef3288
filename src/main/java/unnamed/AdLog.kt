package unnamed

import android.util.Log

/** Debug log of the ad views; quiet unless DebugFlags.enabled. */
object AdLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        if (DebugFlags.enabled) Log.d(tag, message)
    }

    @JvmStatic
    fun warn(message: String) {
        if (DebugFlags.enabled) Log.w("AdMediation", message)
    }
}
