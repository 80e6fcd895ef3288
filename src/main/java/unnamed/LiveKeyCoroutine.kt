/*
 * Case 0 prepares the install fragment's resources; any other case saves the fragment's key under
 * "live" in the live key store.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LiveKeyCoroutine(
    private val caseIndex: Int,
    private val viewModel: LiveInstallFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reorders the arguments and drops the continuation.
     */
    constructor(fragment: LiveInstallFragment, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0) LiveInstallFragment.prepareResources(viewModel) else ServiceLocator.getInstance().liveKeyStore().save(viewModel.key, "live")
    }
}
