package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/**
 * The recommended themes of this run, shown through the main screen's floating entry.
 */
object ThemeRepository {
    @JvmField
    val themes = MutableLiveData<List<SourceBrief>>()

    @JvmStatic
    fun getThemes(): LiveData<List<SourceBrief>> = themes
}
