package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the full list screen comes back to the front (kind 4): the session's files are shown
 * again as they are now, with the current selection.
 */
class CleanupLoadRoutine(
    @JvmField val presenter: CleanupListPresenter,
    @JvmField val session: CleanupSessionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.refresh(presenter.context as Context, false)
        session.sourceFactory.publish()
    }
}
