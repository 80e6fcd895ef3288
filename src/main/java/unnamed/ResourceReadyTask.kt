package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** On the main thread: the downloaded live resource is on disk, so the install card redraws. */
class ResourceReadyTask(
    private val fragment: LiveInstallFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.isInstalled = true
        fragment.refreshInstallButton()
    }
}
