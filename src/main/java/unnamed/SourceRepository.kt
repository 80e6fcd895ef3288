/*
 * A view model that loads pages of source briefs for one content type and key and exposes them as
 * a paged list. The list fetches on a single-thread executor and notifies on the main thread.
 * getSourceList turns each network response into ResultState or ErrorResult2, so I/O and HTTP
 * failures come back as results instead of exceptions. initSourceList runs during construction.
 * onCleared shuts the executor down, so it accepts no new fetches after that.
 */
package unnamed

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.live.wallpaper.theme.background.launcher.free.model.LoadState
import com.live.wallpaper.theme.background.launcher.free.model.ResultData
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.SourceBriefDataSourceFactory
import com.live.wallpaper.theme.background.launcher.free.model.SourceList
import com.live.wallpaper.theme.background.launcher.free.model.SourceProvider
import java.io.IOException
import java.util.concurrent.Executors
import retrofit2.HttpException

class SourceRepository(application : Application, override val type : ContentType, private val key : String?,
            override val convertList : suspend (List<SourceBrief>) -> List<Any> ) : ThemeUnlockViewModel(application), SourceProvider {

    /**
     * Declared lateinit, but the init block assigns it, so it is set before any caller can read
     * it.
     */
    lateinit var sourceList : MutableLiveData<PagedList<SourceBrief>>

    override val loadState : MutableLiveData<LoadState> = MutableLiveData<LoadState>()

    private val sourceFetchExecutor = Executors.newSingleThreadExecutor()

    init {
        // Runs at construction, so sourceList is set from the start.
        initSourceList()
    }

    override suspend fun getSourceList(page : Int) : ResultBase {
        // A null or empty key returns an error result without making a network call.
        if (key.isNullOrEmpty()) {
            return ErrorResult2(RuntimeException("key $key getSourceList failed key is invalid"))
        }
        return try {
            // This requests page size 20, the same size the PagedList config below uses.
            val data : ResultData<SourceList> = ApiProvider.getService().fetchSourceList(key, type.typeId, page, 20)
            val list : List<SourceBrief>? = data.data?.list
            // Success needs both errorCode 0 and a non-null list. An empty list still counts as
            // success.
            if (data.errorCode == 0 && list != null) {
                ResultState(list)
            } else {
                ErrorResult2(RuntimeException("getSourceList failed $key $type $data"))
            }
        } catch (e : IOException) {
            ErrorResult2(e)
        } catch (e : HttpException) {
            ErrorResult2(e)
        }
    }

    fun initSourceList() {
        val dataSourceBrief = SourceBriefDataSourceFactory(this).create()
        // With prefetch distance 8, the next page is requested once access comes within 8 items of
        // the loaded end.
        val config = PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(8).build()
        val notifyExecutor = ArchTaskExecutor.getMainThreadExecutor()
        // Each call wraps a new PagedList in a new MutableLiveData. Observers of an earlier
        // instance don't see the replacement.
        sourceList = MutableLiveData(
                PagedList.Builder(dataSourceBrief, config).setNotifyExecutor(notifyExecutor).setFetchExecutor(sourceFetchExecutor).build()
        )
    }

    override fun onCleared() {
        super.onCleared()
        sourceFetchExecutor.shutdown()
    }

}
