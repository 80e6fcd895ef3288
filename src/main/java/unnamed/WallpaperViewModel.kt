package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo

/** The wallpaper tab's category lists, still and live, from the category service. */
class WallpaperViewModel(application: Application, val type: ContentType) : AndroidViewModel(application) {
    private val repository = CategoryListRepository(application)

    suspend fun stillWallpaperList(): List<CategoryInfo> = load(ContentType.STILL_WALLPAPER)

    suspend fun liveWallpaperList(): List<CategoryInfo> = load(ContentType.LIVE_WALLPAPER)

    /** The categories of the type this model was made for. */
    suspend fun fetchMediaItems(context: Context): List<CategoryInfo> = load(type)

    /** A failed load gives an empty list, which the tab shows as its empty view. */
    private suspend fun load(type: ContentType): List<CategoryInfo> {
        val result = repository.loadCategoryList(type)
        val data = (result as? ResultState<*>)?.data as? List<*> ?: return emptyList()
        return data.filterIsInstance<CategoryInfo>()
    }
}
