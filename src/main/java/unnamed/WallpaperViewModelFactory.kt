/*
 * Lets a ViewModelProvider build a WallpaperViewModel with the application and content type held
 * here.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the WallpaperViewModel of the given type. */
class WallpaperViewModelFactory(private val application: Application, private val type: ContentType) : ViewModelProvider.Factory {
    /**
     * Any requested class gets that model, and the cast to T goes unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WallpaperViewModel(application, type) as T
}
