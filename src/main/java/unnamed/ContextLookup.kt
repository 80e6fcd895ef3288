package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Debug logging whose message is built only when debug logging is on; context helpers for views. */
object ContextLookup {
    @JvmStatic
    fun log(tag: String, message: () -> String) {
        if (DebugFlags.enabled) Log.d(tag, message())
    }

    /** Logs a warning. */
    @JvmStatic
    fun warn(tag: String, message: ExpandMessage) {
        Log.w(tag, message.toString())
    }

    /** Starts the activity of intent from context. */
    @JvmStatic
    fun launch(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /** Glide's request manager for a view's context; null once the activity behind it is gone (Glide refuses destroyed activities). */
    @JvmStatic
    fun requestManagerFor(context: Context): RequestManager? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                if (current.isDestroyed) return null
                break
            }
            current = current.baseContext
        }
        return Glide.with(context)
    }
}
