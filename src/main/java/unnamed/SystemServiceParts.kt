package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View

/** The app's default shared preferences (the file Android's PreferenceManager uses). */
fun Context.appPreferences(): SharedPreferences =
        getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/** Holds the first value handed to it; later calls get that same value back. */
object OnceInitializer {
    @Volatile
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> initialize(candidate: T): T {
        if (value == null) {
            value = candidate
        }
        return value as T
    }
}

/** A component bound to the context it was made with. */
class ContextBoundComponent(val context: Context)

/** A plain view made from a context alone. */
class CustomView(context: Context) : View(context)
