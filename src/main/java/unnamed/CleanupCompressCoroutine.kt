package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class CleanupCompressCoroutine(
    private val owner: CompressController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Each case index is a separate coroutine body started by the owner.
    suspend fun run() {
        when (caseIndex) {
            0 -> owner.mediaPool.state.collect { runSuspendBody(CoroutineTask(owner, null, 4)) }
            // Cases 1 and 3 run cases 0 and 2 while the activity is at least started.
            1 -> owner.activity.whenStarted { CleanupCompressCoroutine(owner, null, 0).run() }
            2 -> CacheEvictor.stateHolder.state.collect { state -> runSuspendBody(CoroutineActionLambda(owner, null, 6), state) }
            3 -> owner.activity.whenStarted { CleanupCompressCoroutine(owner, null, 2).run() }
            else -> {
                delay(200)
                // Checked after the delay: an activity below STARTED by then gets no refresh.
                if (owner.activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    // Source controllers are refreshed, then released; result controllers are only
                    // refreshed.
                    listOf(owner.sourcePhotoController, owner.sourceVideoController).forEach {
                        it.refresh()
                        it.release()
                    }
                    listOf(owner.resultPhotoController, owner.resultVideoController).forEach { it.refresh() }
                }
            }
        }
    }
}

/** Runs a coroutine body written as a suspend lambda of the scope, in a child scope. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runSuspendBody(task: Any) = coroutineScope { (task as suspend (CoroutineScope) -> Any?).invoke(this) }

/** Runs a coroutine body written as a suspend lambda of one value (a collected state). */
@Suppress("UNCHECKED_CAST")
internal suspend fun runSuspendBody(task: Any, value: Any?) = (task as suspend (Any?) -> Any?).invoke(value)
