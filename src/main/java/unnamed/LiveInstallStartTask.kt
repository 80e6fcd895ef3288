package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The live install page's first load: the expansion pack is looked for first, and the downloaded
 * resource file only when no usable pack is found. kind is kept from the caller.
 */
class LiveInstallStartTask(
    private val fragment: LiveInstallFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!LiveInstallFragment.prepareResources(fragment)) {
            LiveInstallFragment.checkResourceFile(fragment)
        }
    }
}
