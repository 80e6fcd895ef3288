package unnamed

import android.content.Context

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runnable that captures (context, target, source, listener, key), launches the
 * load job on its own supervisor scope and blocks the calling thread on a latch
 * handed to the job's completion callback.
 */
class AsyncLoader(
    context: Context,
    val target: Any,
    val source: LoadSource,
    val listener: LoadListener?,
    val key: String?
) : Runnable {
    val dispatchers = DispatcherSet.DEFAULT
    val scope = Coroutines.newScope(SupervisorJob() + dispatchers.foreground())
    /**
     * Held weakly so a pending load does not keep the context reachable.
     */
    val contextRef = WeakReference(context)
    /** Where the ad's video is kept: a folder of the app's cache (null once the context is gone). */
    val cacheDir: File? get() = contextRef.get()?.let { File(it.cacheDir, "vast_video") }
    /** The video's file name in that folder, made from the ad's key. */
    val cacheKey: String get() = Integer.toHexString((key ?: "").hashCode())
    /** Hears the video download's percentage. */
    var progressListener: ((Int) -> Unit)? = null

    @JvmName("load")
    suspend fun load(): Result<Any?> {
        return withContext(dispatchers.background()) { asyncLoaderLoad(this@AsyncLoader) }
    }

    override fun run() {
        val latch = CountDownLatch(1)
        scope.launch { DiyLoadSuspendLambda(this@AsyncLoader, 1).invokeSuspend() }
            .invokeOnCompletion(LatchCallback(latch, 1))
        try {
            // Blocks the calling thread until the job completes. An interrupt ends the wait with the
            // thread's interrupt flag set again; any other throwable ends the wait silently.
            latch.await()
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        } catch (_: Throwable) {
        }
    }
}
