package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * On the main thread: the expansion pack's file and name are stored, so the install card redraws.
 * Nothing happens once the activity is closing.
 */
class LiveInstallUiTask(
    private val activity: FragmentActivity,
    private val fragment: LiveInstallFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isDestroyed || activity.isFinishing) return
        fragment.isExpansionReady = true
        fragment.refreshInstallButton()
    }
}
