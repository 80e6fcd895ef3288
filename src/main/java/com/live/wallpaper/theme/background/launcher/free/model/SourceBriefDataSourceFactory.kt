package com.live.wallpaper.theme.background.launcher.free.model

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.runBlocking
import unnamed.ErrorResult2
import unnamed.ResultState
import unnamed.SearchFragment
import unnamed.ServiceLocator
import unnamed.rewardAdUnlockDao

/**
 * Makes the paged source of a [SourceProvider]: page 1 first, then the next page as long as the last
 * one was not empty. Each load reports its outcome in the provider's loadState.
 */
class SourceBriefDataSourceFactory(private val provider: SourceProvider) : DataSource.Factory<Int, SourceBrief>() {
    override fun create(): SourceBriefDataSource = SourceBriefDataSource(provider)
}

class SourceBriefDataSource(private val provider: SourceProvider) : PageKeyedDataSource<Int, SourceBrief>() {

    /** The page's items (converted when the provider has a conversion), or null when it failed. */
    private fun load(page: Int): List<SourceBrief>? = runBlocking {
        val result = provider.getSourceList(page)
        if (result !is ResultState<*>) {
            val error = (result as? ErrorResult2)?.exception
            provider.loadState.postValue(LoadState.Error(error?.message ?: ""))
            return@runBlocking null
        }
        @Suppress("UNCHECKED_CAST")
        var list = result.data as List<SourceBrief>
        // Paid sources are locked unless a stored unlock status says otherwise, as in the search lists.
        SearchFragment.applyLocalState(null, list, ServiceLocator.database().rewardAdUnlockDao().getAll())
        val convert = provider.convertList
        if (convert != null) {
            @Suppress("UNCHECKED_CAST")
            list = convert(list) as List<SourceBrief>
        }
        provider.loadState.postValue(LoadState.Success)
        list
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SourceBrief>) {
        val list = load(1) ?: emptyList()
        callback.onResult(list, null, if (list.isEmpty()) null else 2)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SourceBrief>) {
        val list = load(params.key) ?: emptyList()
        callback.onResult(list, if (list.isEmpty()) null else params.key + 1)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SourceBrief>) {
        callback.onResult(emptyList(), null)
    }
}
