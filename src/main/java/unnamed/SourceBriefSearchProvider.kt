package unnamed

import android.app.Application
import androidx.paging.PagedList
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.SourceBriefDataSourceFactory
import com.live.wallpaper.theme.background.launcher.free.model.SourceProvider
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SourceBriefSearchProvider(
    app: Application,
    private val type: ContentType,
    private val keyword: String?
) : ThemeUnlockViewModel(app), SourceProvider<SourceBrief> {

    var sourceList: BooleanHolder<PagedList<SourceBrief>>? = null
    private val loadState: BooleanHolder<kotlin.Boolean> = BooleanHolder<kotlin.Boolean>()

    init {
        // The paged list is built while the object is constructed, so sourceList is set from the
        // start.
        initPagedList()
    }

    fun initPagedList() {
        val dataSource = SourceBriefDataSourceFactory(this).create()
        // Loads 20 items per page and fetches the next page when the reader is within 8 items of
        // the end.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(8)
            .build()
        // A single-thread executor runs page fetches one at a time.
        val fetchExecutor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val notifyExecutor = FixedExecutor(4)
        sourceList = BooleanHolder(
            PagedList.Builder(dataSource, config)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(notifyExecutor)
                .build()
        )
    }

    override fun getType(): ContentType {
        return type
    }

    override fun getLoadState(): BooleanHolder<kotlin.Boolean> {
        return loadState
    }

    override suspend fun getSourceList(size: Int): AssetResult<List<SourceBrief>> {
        // A null or empty keyword returns a Failure without making a network request.
        if (keyword.isNullOrEmpty()) {
            return AssetResult.Failure(RuntimeException("key ".plus(keyword).plus(" search failed key is invalid")))
        }
        return try {
            val request = JsonRequest().apply {
                table.put("keywords", JsonValue(keyword))
                addFlag("isContact")
                addFlag("isMore")
                addFlag("isNormal")

                val types = JsonList()
                types.items.add(JsonValue(type.typeId))
                table.put("types", types)
            }

            val service = NetworkProvider.instance.themeService()
            val body = request.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            // The 20 here matches the page size configured in initPagedList.
            val response = service.searchNew(20, size, body)
            val searchList = response.data

            // A result counts as success only when errorCode is 0 and data is present. Items are
            // read from typeList under the type id as a string, and a missing entry gives an empty
            // list rather than a failure.
            if (response.errorCode == 0 && searchList != null) {
                val categoryKey = type.typeId.toString()
                val list = searchList.typeList?.get(categoryKey) ?: emptyList()
                AssetResult.Success(list)
            } else {
                AssetResult.Failure(RuntimeException("search failed ".plus(keyword).plus("  ").plus(response)))
            }
        } catch (e: IOException) {
            AssetResult.Failure(e)
        } catch (e: ApiException) {
            AssetResult.Failure(e)
        }
    }

    /**
     * Returns null, so no conversion function is supplied.
     */
    override fun getConvertList(): Function2<*, *, *>? {
        return null
    }
}
