package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

class CleanupBigFileCoroutine(
    private val owner: BigFileController,
    private val caseIndex: Int,
) {
    // Each case index is a separate coroutine body started by the owner.
    suspend fun run() {
        when (caseIndex) {
            0 -> owner.pool.state.collect(CoroutineTask(owner, 1))
            // Cases 1 and 3 pass cases 0 and 2 to AnalyticsLogger.runWhenStarted.
            1 -> AnalyticsLogger.runWhenStarted(owner.activity, CleanupBigFileCoroutine(owner, 0))
            2 -> CacheEvictor.stateHolder.collect(CoroutineActionLambda(owner, 3))
            3 -> AnalyticsLogger.runWhenStarted(owner.activity, CleanupBigFileCoroutine(owner, 2))
            else -> {
                delay(200)
                // Checked after the delay, so all three controllers are refreshed only if the
                // activity is still at least STARTED.
                if (owner.activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    listOf(owner.photoController, owner.videoController, owner.audioController)
                        .forEach { it.refresh() }
                }
            }
        }
    }
}
