package unnamed

import android.content.Context

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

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
    val scope = Coroutines.newScope(ContextOps.combine(Jobs.supervisor(), dispatchers.foreground()))
    /**
     * Held weakly so a pending load does not keep the context reachable.
     */
    val contextRef = WeakReference(context)

    suspend fun load(): Result<Any?> {
        return runInContext(dispatchers.background(), UnlockCoroutine(this, null, 5))
    }

    override fun run() {
        val latch = CountDownLatch(1)
        CoroutineUtils.launch(scope, null, null, DiyLoadSuspendLambda(this, null, 1), 3)
            .onCompletion(LatchCallback(latch, 1))
        try {
            // Blocks the calling thread until the job completes. An interrupt or other throwable
            // ends the wait silently.
            latch.await()
        } catch (_: Throwable) {
        }
    }
}
