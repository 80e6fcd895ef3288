package unnamed

import android.util.Log

/** The ad SDK's log: debug lines go to logcat under tag. */
object SdkLog {
    @JvmStatic
    fun debug(tag: String, verboseOnly: Boolean, message: String) {
        Log.d(tag, message)
    }
}
