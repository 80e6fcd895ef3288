package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * A coroutine body started for target; kind picks it. Kind 6 keeps a cleanup section card's
 * summary (chosen size of total size, the "see all" link) up to date with the shared selection and
 * the section's files.
 */
class ResumableTask(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val holder = target as SectionHeaderHolder
                combine(holder.section.sourceFactory.state, holder.section.itemsState) { keys, _ -> keys }.collect { keys ->
                    holder.section.selectedKeys = keys
                    holder.updateSummary()
                }
            }
            else -> throw IllegalStateException("No coroutine body for kind $kind")
        }
    }
}
