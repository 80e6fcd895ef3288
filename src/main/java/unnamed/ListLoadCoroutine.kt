package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads page [page] of a recommended category's sources (category [key], type [tagId]) for its
 * search result row, marks their locks and hands them to [callback] on the main thread
 * (BackgroundTaskCoroutine3 step 12), a failed load too.
 */
class ListLoadCoroutine(
    private val owner: SearchFragment,
    private val key: String,
    private val tagId: Int,
    private val page: Int,
    private val callback: SearchResultCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner.viewModel as? ImageSearchViewModel
        val result = viewModel?.getResourcesByCategory(key, tagId, page, 20)
        val resultHolder = ValueHolder()
        if (result is ResultState<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = result.data as List<SourceBrief>
            SearchFragment.applyLocalState(owner, list, ServiceLocator.database().rewardAdUnlockDao().getAll())
            resultHolder.value = list
        }
        withContext(Dispatchers.Main) {
            BackgroundTaskCoroutine3(callback, resultHolder, result, null, 12).invokeSuspend(Unit)
        }
    }
}
