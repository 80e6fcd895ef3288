/*
 * Runs one text search for the keyword. It asks the remote-config resource router whether the
 * keyword matches a resource type. A match other than AI or DIY_LIVE is handed to the main
 * dispatcher to open that type. Any other keyword is searched through the fragment's
 * ImageSearchViewModel, and the results are cached, merged with local unlock records, logged and
 * shown on Main. Because the class is itself a suspend function of CoroutineScope, it can be
 * passed straight to a coroutine builder, and invoke only delegates to load.
 */
package unnamed

import android.os.Bundle
import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

class SearchResultLoader(private val keyword: String, private val presenter: SearchFragment, private val fragmentManager: androidx.fragment.app.FragmentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val matcher = RemoteConfigManager.getInstance().getSearchResourcesRouter(false)
        val match = matcher.findMatchedResourceType(keyword)
        val flag = match.first as Boolean
        val type = match.second as ResourceType?
        // AI and DIY_LIVE matches are never opened directly from a text search
        val content = if (flag && type == ResourceType.AI) {
            AppConfig.getInstance()
            false
        } else flag
        val flag3 = if (content && type == ResourceType.DIY_LIVE) {
            AppConfig.getInstance()
            false
        } else {
            content
        }
        if (flag3) {
            runInContext(Dispatchers.Main, BackgroundTaskCoroutine3(type, presenter, fragmentManager, null, 14))
        } else {
            // If the fragment's view model is not an ImageSearchViewModel, searchResult stays
            // null, fails the ResultState check and takes the else branch.
            val imageSearchViewModel = presenter.getViewModel() as? ImageSearchViewModel
            val searchResult = imageSearchViewModel?.searchByKeywords(keyword, 1, null)
            if (searchResult is ResultState<*>) {
                val searchList = searchResult.data as SearchList
                val typeList = searchList.typeList
                // Copies each type list into a mutable list inside an insertion-ordered map, so
                // the cache keeps the source's type order. A null typeList sets the cache to null,
                // and the forEach below then does nothing.
                presenter.linkedCache = typeList?.let { map ->
                    LinkedHashMap(map.mapValues { entry -> entry.value.toMutableList() })
                }
                val recommends = searchList.recommends
                val category = SearchFragment.buildCategories(presenter, searchList.categories)
                // All reward-unlock records are read once and reused for every type list, the
                // recommends and each category's resources.
                val localList = ServiceLocator.database().rewardAdUnlockDao().getAll()
                presenter.linkedCache?.entries?.forEach { entry ->
                    SearchFragment.applyLocalState(presenter, entry.value, localList)
                }
                SearchFragment.applyLocalState(presenter, recommends, localList)
                category?.forEach { item ->
                    SearchFragment.applyLocalState(presenter, item.resourceList, localList)
                }
                // The keyword is stored on the fragment before the results are shown.
                presenter.searchKeyword = keyword
                val bundle = Bundle()
                bundle.putString("item", keyword)
                AnalyticsLogger.logEvent(bundle, "A_SearchA_Result_show")
                val bundle2 = Bundle()
                bundle2.putString("from", "text")
                bundle2.putString("tag", keyword)
                AnalyticsLogger.logEvent(bundle2, "A_SearchA_Resultlist_onCreate")
                // Only the UI update is switched to Main, and everything above runs in the
                // caller's context.
                withContext(Dispatchers.Main) { SearchFragment.showSearchResults(presenter, recommends, keyword, category, searchResult) }
            } else {
                runInContext(Dispatchers.Main, ActivityActionCoroutine(presenter, searchResult, null, 19))
            }
        }
    }
}
