/*
 * Holds one of five suspending jobs chosen by kind, all of which share the same timeMs and target
 * fields. The watch check of kind 1 is the only job that schedules itself again. After each
 * passing run it launches a new WorkerLambda of kind 1 that uses the response interval as its
 * delay, until the counter reaches the limit.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Backs several coroutine blocks in one class; [kind] selects the block that runs.
 */
class WorkerLambda(
    private val timeMs: Long,
    private val target: Any?,
    private val kind: Int,
) {
    /**
     * Takes the same fields with target first, and the argument order is the only difference.
     */
    constructor(target: Any?, timeMs: Long, kind: Int) : this(timeMs, target, kind)

    /**
     * target is cast without a check to the type the chosen job needs, so a mismatch throws a
     * ClassCastException, and any kind outside 0 to 3 runs runRender.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> runTimerWait(target as TimerOwner)
        1 -> runPayloadCheck(timeMs, target as WatchSpec)
        2 -> runBackendSend(target as com.moloco.sdk.internal.services.analytics.b)
        3 -> runRetryWait(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n)
        else -> runRender(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0)
    }

    private suspend fun runTimerWait(owner: TimerOwner) {
        owner.timer.waitFor(timeMs)
    }

    private suspend fun runPayloadCheck(
        delayMs: Long,
        watch: WatchSpec,
    ) {
        val spec = watch.spec
        val owner = watch.owner
        if (delayMs > 0) {
            delay(delayMs)
        }

        try {
            val viewRef = watch.holder?.get() as View?
            if (viewRef == null) {
                CoroutineUtils.cancelAll(owner.scopeContext)
                return
            }

            // Any failing check cancels the watch; a check that throws counts as passed
            val shouldCancel = spec.checks.any {
                try { !it.isAcceptable(viewRef) } catch (e: Throwable) { false }
            }

            if (shouldCancel) {
                watch.cancel()
                return
            }

            val response = spec.response
            // The counter counts passing checks, so with a limit of 3 the third passing run
            // finishes the watch instead of scheduling another.
            if (watch.counter.incrementAndGet() >= response.limit) {
                watch.finish()
            } else {
                val delayInterval = response.intervalMs
                if (delayInterval > 0) {
                    // The owner's scope context is passed to cancelAll before the next check is
                    // launched on the immediate main context.
                    CoroutineUtils.cancelAll(owner.scopeContext)
                    owner.launch(CoroutineContextHolder.mainContext.immediate) {
                        WorkerLambda(delayInterval, watch, 1).invoke()
                    }
                } else {
                    // An interval of 0 or less cannot schedule a follow-up check, so the error is
                    // logged against the target and the watch is failed.
                    TokenKey("Can't schedule check - intervalMs must be greater than 0", 1).also { error ->
                        ErrorLogger.logError(watch.target, error)
                        watch.fail(error)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable from the view lookup, the checks or the scheduling ends here and
            // cancels the watch, while the initial delay sits outside this try.
            watch.cancel()
        }
    }

    private suspend fun runBackendSend(
        injectionManager: com.moloco.sdk.internal.services.analytics.b,
    ) {
        val events = injectionManager.b
        val adapter = injectionManager.c.a.d
        val trackingId = events.b(
            timeMs,
            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a,
            adapter
        )
        injectionManager.a.a(trackingId)
    }

    /**
     * timeMs goes through AudioUtils.delayToNanos here, while runRender passes it on unchanged.
     */
    private suspend fun runRetryWait(adRequest: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n): Any? =
        CoroutineUtils.waitRange(
            AudioUtils.delayToNanos(timeMs),
            TimeoutBlockLambda(adRequest, null, 16)
        )

    private suspend fun runRender(config: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0): Any? =
        CoroutineUtils.awaitRender(
            timeMs,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s(config, null, 5)
        )
}
