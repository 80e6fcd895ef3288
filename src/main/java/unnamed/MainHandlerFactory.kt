package unnamed

import android.os.Handler
import android.os.Looper

/** Lazy initializer of a Handler on the main thread. */
class MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val INSTANCE = MainHandlerFactory()
    }
}
