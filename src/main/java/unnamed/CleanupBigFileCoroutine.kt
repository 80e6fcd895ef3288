/*
 * Runs one of several coroutine bodies for a BigFileController, chosen by caseIndex. Cases 0 and 2
 * collect the controller's pool state and the CacheEvictor state, and for each emission they hand
 * off to another coroutine object with a new case index. Any other index waits, then refreshes the
 * photo, video and audio controllers.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CleanupBigFileCoroutine(
    private val owner: BigFileController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Each case index is a separate coroutine body started by the owner.
    suspend fun run() {
        when (caseIndex) {
            0 -> owner.pool.state.collect { runSuspendBody(CoroutineTask(owner, null, 1)) }
            // Cases 1 and 3 run cases 0 and 2 while the activity is at least started.
            1 -> owner.activity.whenStarted { CleanupBigFileCoroutine(owner, null, 0).run() }
            // Unlike case 0, which ignores each emitted value, this passes every collected state
            // on as the lambda's argument.
            2 -> CacheEvictor.stateHolder.state.collect { state -> runSuspendBody(CoroutineActionLambda(owner, null, 3), state) }
            3 -> owner.activity.whenStarted { CleanupBigFileCoroutine(owner, null, 2).run() }
            else -> {
                delay(200)
                // This is checked again after the delay, so the refresh is skipped if the activity
                // fell below STARTED during those 200 ms.
                if (owner.activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    listOf(owner.photoController, owner.videoController, owner.audioController)
                        .forEach { it.refresh() }
                }
            }
        }
    }
}
