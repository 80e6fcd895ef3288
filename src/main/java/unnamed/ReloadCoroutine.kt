package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Either reloads the owner's internal tracker or runs its sync, depending on [caseIndex].
 */
internal class ReloadCoroutine(
    private val owner: TableInvalidationTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Cases 0 and 1 both reload; every other caseIndex, including negative ones, runs
            // sync.
            0, 1 -> owner.internalTracker.reload()
            else -> owner.sync()
        }
    }
}
