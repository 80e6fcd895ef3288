package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps a cleanup section's list showing the shared selection: every change of the store's
 * chosen ids is handed to the section's adapter.
 */
class SelectionFollower(private val session: CleanupSessionState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.sourceFactory.state.collect { keys ->
            session.showSelection(keys)
        }
    }
}
