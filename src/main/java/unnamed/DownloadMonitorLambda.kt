/*
 * Implements by hand a three-argument suspend lambda that, when enabled, starts a
 * ConditionTimeoutCoroutine for a download state and timeout and waits for it. invoke copies the
 * captured settings into a fresh instance, stores the first two arguments as state and timestamp,
 * and runs it; label records whether the job has started, so a later resume only rethrows a
 * failure or finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class DownloadMonitorLambda(
    val enabled: Boolean,
    val config: DownloadConfig,
    val onProgress: ProgressCallback2,
    val onDone: ProgressCallback2,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    lateinit var state: DownloadState
    var timestamp: Long = 0L
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val newState = p1 as DownloadState
        val newTimestamp = (p2 as Duration2).value
        val continuation = p3 as Continuation<Any?>?
        val lambdaInstance = DownloadMonitorLambda(enabled, config, onProgress, onDone, continuation)
        lambdaInstance.state = newState
        lambdaInstance.timestamp = newTimestamp
        return lambdaInstance.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val resolvedState = this.state
                val timeoutMs = this.timestamp
                if (enabled) {
                    // Set before starting the job so that, if it suspends, the resume re-enters
                    // branch 1 instead of starting the job twice.
                    this.label = 1
                    val job = ConditionTimeoutCoroutine(
                        resolvedState, timeoutMs, config, onProgress, onDone, null
                    )
                    val watchResult = Coroutines.runInScope(job, this)
                    val common = COROUTINE_SUSPENDED
                    // Passing COROUTINE_SUSPENDED up tells the caller to suspend; any other return
                    // means the job finished inline and the lambda yields Unit.
                    val outcome = if (watchResult == common) watchResult else Unit
                    if (outcome == common) common else Unit
                } else {
                    Unit
                }
            }
            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
