package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.live.wallpaper.theme.background.launcher.free.model.CategoryRecommend
import com.live.wallpaper.theme.background.launcher.free.model.HotTag
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/**
 * The hot tags and recommended categories of the search screen. They are fetched through the image
 * search model; each category's resources are then marked with the user's favorites.
 */
internal class HotTagViewModel(application: Application) : AndroidViewModel(application) {
    /** The model the tags are fetched through; null until the screen hands it one. */
    var searchModel: ImageSearchViewModel? = null
    var hotTags: List<HotTag>? = null
    var categories: List<CategoryRecommend>? = null
    /** The last fetch's result: a ResultState of HotTagList, an error result, or null. */
    val result = MutableLiveData<ResultBase?>()

    fun getRepository(): ImageSearchViewModel? = searchModel

    companion object {
        /** The categories that have resources to show. */
        @JvmStatic
        fun filterCategories(viewModel: HotTagViewModel, categories: List<CategoryRecommend>?): List<CategoryRecommend>? =
            categories?.filter { !it.resourceList.isNullOrEmpty() }

        /** Selects each resource whose key is among the favorites' keys. */
        @JvmStatic
        fun markResources(viewModel: HotTagViewModel, resources: List<SourceBrief>?, favorites: List<*>) {
            resources?.forEach { it.isSelected = favorites.contains(it.key) }
        }
    }
}
