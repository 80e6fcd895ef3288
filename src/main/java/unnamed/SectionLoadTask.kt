package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The full list screen's follower of the shared selection: each change updates the list's marks
 * and the bottom button. Kind 1 runs for files to compress, kind 3 for files to delete.
 */
class SectionLoadTask(
    @JvmField val presenter: CleanupListPresenter,
    @JvmField val session: CleanupSessionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.sourceFactory.state.collect { keys ->
            session.showSelection(keys)
            presenter.updateSelection()
        }
    }
}
