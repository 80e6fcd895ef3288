package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/** Builds the paged source list of one category (key) of a content type. */
class SearchViewModelFactory(
    private val application: Application,
    private val type: ContentType,
    private val key: String?,
    private val convertList: (suspend (List<SourceBrief>) -> List<Any>)?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SourceRepository(application, type, key, convertList ?: { it }) as T
}
