/*
 * Loads one page of keyword search results for a single type from the owner fragment's view model
 * and passes them to SearchFragment.applyLocalState along with every record from the reward-ad
 * unlock table. It then appends them to the fragment's per-type cache and hands the outcome to the
 * callback on the main thread. invoke just forwards to run, so everything before the final
 * main-dispatcher switch runs wherever the caller launched it.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchTypeLoadCoroutine(
    private val owner: SearchFragment,
    private val query: String,
    private val pageIndex: Int,
    private val typeId: Int,
    private val callback: SearchResultCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A view model of any other type leaves this null, so result is null and the callback
        // still runs, with the holder still at 0.
        val viewModel = owner.viewModel as? ImageSearchViewModel
        val result = viewModel?.searchByKeywords(query, pageIndex, listOf(typeId))
        val resultHolder = ValueHolder(0)
        if (result is ResultState<*>) {
            val typeKey = typeId.toString()
            // typeList is keyed by the type id as a string, e.g. typeId 7 reads key "7"; a missing
            // map or key gives an empty list.
            val list = (result.data as SearchList).typeList?.get(typeKey) ?: emptyList()
            resultHolder.value = list
            val response = ServiceLocator.database().rewardAdUnlockDao().getAll()
            SearchFragment.applyLocalState(
                owner,
                resultHolder.value as List<SourceBrief>,
                response as List<SourceBrief>?
            )
            // Results accumulate across pages: each new page is appended to the list already
            // cached under the key, and nothing is stored while linkedCache is null.
            val list2 = owner.linkedCache?.get(typeKey) ?: ArrayList<SourceBrief>()
            list2.addAll(resultHolder.value as Collection<SourceBrief>)
            owner.linkedCache?.put(typeKey, list2)
        }
        // The callback task runs on the main dispatcher, only after the database read and cache
        // update above have finished.
        withContext(Dispatchers.Main) {
            BackgroundTaskCoroutine3(callback, resultHolder, result, null, 11).invokeSuspend(Unit)
        }
    }
}
