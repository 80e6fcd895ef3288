package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

class CleanupCompressCoroutine(
    private val owner: CompressController,
    private val caseIndex: Int,
) {
    // Each case index is a separate coroutine body started by the owner.
    suspend fun run() {
        when (caseIndex) {
            0 -> owner.mediaPool.state.collect(CoroutineTask(owner, 4))
            // Cases 1 and 3 pass cases 0 and 2 to AnalyticsLogger.runWhenStarted.
            1 -> AnalyticsLogger.runWhenStarted(owner.activity, CleanupCompressCoroutine(owner, 0))
            2 -> CacheEvictor.stateHolder.collect(CoroutineActionLambda(owner, 6))
            3 -> AnalyticsLogger.runWhenStarted(owner.activity, CleanupCompressCoroutine(owner, 2))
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
