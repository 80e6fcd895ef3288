package unnamed

import android.os.Handler
import android.os.Looper

/** Makes a shared value on first use. 13: a handler on the main thread. */
class LazyInitializer2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> Handler(Looper.getMainLooper())
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
