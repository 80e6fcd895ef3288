package unnamed

import android.app.Application
import com.live.wallpaper.theme.background.launcher.free.model.ResultData
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.SourceBriefDataSourceFactory
import com.live.wallpaper.theme.background.launcher.free.model.SourceList
import com.live.wallpaper.theme.background.launcher.free.model.SourceProvider
import java.io.IOException
import java.util.concurrent.Executors

class SourceRepository(application : Application, override val type : ContentType, private val key : String?,
            override val convertList : suspend (List<SourceBrief>) -> List<Any> ) : ThemeUnlockViewModel(application), SourceProvider {

    lateinit var sourceList : StateLiveData

    override val loadState : StateLiveData = StateLiveData()

    init {
        // Runs at construction. If a check fails, sourceList stays unset and reading it throws.
        initSourceList()
    }

    override suspend fun getSourceList(page : Int) : ResultBase {
        // A null or empty key fails at once, without calling the service.
        if (key.isNullOrEmpty()) {
            return ErrorResult2(RuntimeException("key $key getSourceList failed key is invalid"))
        }
        return try {
            // Asks for 20 items per page, the same page size given to PageConfig.
            val data : ResultData<SourceList> = ApiProvider.getService().fetchSourceList(key, type.typeId, page, 20)
            val list : List<SourceBrief>? = data.data?.list
            // Success needs errorCode 0 and a non-null list. An empty list still counts as
            // success.
            if (data.errorCode == 0 && list != null) {
                ResultState(list)
            } else {
                ErrorResult2(RuntimeException("getSourceList failed $key $type $data"))
            }
        } catch (e : IOException) {
            ErrorResult2(e)
        } catch (e : HttpStatusException) {
            ErrorResult2(e)
        }
    }

    fun initSourceList() {
        val dataSourceBrief = SourceBriefDataSourceFactory(this).create()
        val config = PageConfig(20, 8)
        // A single thread runs the fetches, so page loads happen one after another.
        val fetchExecutor = Executors.newSingleThreadExecutor()
        val notifyExecutor = TaskExecutor(4)
        if (fetchExecutor == null) {
            ArgumentChecks.fail("BackgroundThreadExecutor required")
            return
        }
        // only contiguous sources can be paged here
        if (!dataSourceBrief.isContiguous()) {
            PagingChecks.failNotContiguous()
            return
        }
        sourceList = StateLiveData(
                ContiguousPageList(dataSourceBrief as ContiguousSource, notifyExecutor, fetchExecutor, config)
        )
    }

}
