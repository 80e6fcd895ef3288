package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The executors a token request continues on: direct runs on the calling thread, callback on the main thread. */
object RpcExecutors {
    @JvmField
    val direct: Executor = Executor { it.run() }

    @JvmField
    val callback: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
