package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LiveKeyCoroutine(
    private val caseIndex: Int,
    private val viewModel: CardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Case 0 prepares resources; any other caseIndex unlocks the key under "live".
        if (caseIndex == 0) CardViewModel.prepareResources(viewModel) else ServiceLocator.get().unlockManager().unlock(viewModel.key, "live")
    }
}
