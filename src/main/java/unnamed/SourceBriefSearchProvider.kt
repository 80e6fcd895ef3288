/*
 * Builds a paged keyword search for one content type. On construction it creates a PagedList from
 * a SourceBriefDataSourceFactory given this provider, with pages fetched on a private single
 * thread and results delivered on the main thread. getSourceList posts a JSON search request
 * holding the keyword and the type id, and returns the items listed under that id or an
 * ErrorResult2. The fetch thread is shut down when the view model is cleared.
 */
package unnamed

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.live.wallpaper.theme.background.launcher.free.model.LoadState
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.SourceBriefDataSourceFactory
import com.live.wallpaper.theme.background.launcher.free.model.SourceProvider
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

class SourceBriefSearchProvider(
    app: Application,
    override val type: ContentType,
    private val keyword: String?
) : ThemeUnlockViewModel(app), SourceProvider {

    /**
     * Replaced with a new LiveData on every initPagedList call, so observers of an older instance
     * stop getting lists; init sets it, so it is non-null after construction.
     */
    var sourceList: MutableLiveData<PagedList<SourceBrief>>? = null
    override val loadState: MutableLiveData<LoadState> = MutableLiveData<LoadState>()
    /**
     * One thread, so page fetches run one after another and off the main thread.
     */
    private val pageFetchExecutor = Executors.newSingleThreadExecutor()

    init {
        initPagedList()
    }

    fun initPagedList() {
        val dataSource = SourceBriefDataSourceFactory(this).create()
        // Pages hold 20 items, and the next load starts once the list is read within 8 items of
        // its loaded end.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(8)
            .build()
        val notifyExecutor = ArchTaskExecutor.getMainThreadExecutor()
        sourceList = MutableLiveData(
            PagedList.Builder(dataSource, config)
                .setFetchExecutor(pageFetchExecutor)
                .setNotifyExecutor(notifyExecutor)
                .build()
        )
    }

    override fun onCleared() {
        super.onCleared()
        pageFetchExecutor.shutdown()
    }

    /**
     * A null or empty keyword returns an error before any network call; size is passed to
     * searchNew unchanged after the fixed 20.
     */
    override suspend fun getSourceList(size: Int): ResultBase {
        if (keyword.isNullOrEmpty()) {
            return ErrorResult2(RuntimeException("key ".plus(keyword).plus(" search failed key is invalid")))
        }
        return try {
            val request = JSONObject().apply {
                put("keywords", keyword)
                put("isContact", true)
                put("isMore", true)
                put("isNormal", true)

                val types = JSONArray()
                types.put(type.typeId)
                put("types", types)
            }

            val service = ApiProvider.getService()
            // For typeId 5 and keyword "cat" the body is
            // {"keywords":"cat","isContact":true,"isMore":true,"isNormal":true,"types":[5]}.
            val body = request.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val response = service.searchNew(20, size, body)
            val searchList = response.data

            // Success needs errorCode 0 and non-null data. Items are looked up by the type id as a
            // string, so 5 reads key "5", and a missing key or null typeList gives an empty
            // success rather than an error.
            if (response.errorCode == 0 && searchList != null) {
                val categoryKey = type.typeId.toString()
                val list = searchList.typeList?.get(categoryKey) ?: emptyList()
                ResultState(list)
            } else {
                ErrorResult2(RuntimeException("search failed ".plus(keyword).plus("  ").plus(response)))
            }
        } catch (e: IOException) {
            ErrorResult2(e)
        } catch (e: HttpException) {
            ErrorResult2(e)
        }
    }

    /**
     * Null, so no conversion function is supplied.
     */
    override val convertList: (suspend (List<SourceBrief>) -> List<Any>)? = null
}
