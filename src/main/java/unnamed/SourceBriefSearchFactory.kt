/*
 * A ViewModel factory that ignores the requested class and always returns a new
 * SourceBriefSearchProvider for this application, content type and keyword, cast to T.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the paged keyword search of a content type. */
class SourceBriefSearchFactory(
    private val application: Application,
    private val type: ContentType,
    private val keyword: String?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SourceBriefSearchProvider(application, type, keyword) as T
}
