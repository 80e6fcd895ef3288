package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel

/**
 * Holds the DIY wallpaper being edited, so the screen's observers see each saved state.
 */
class DiyViewModel : ViewModel() {
    val model = MutableLiveData<DiyLiveWallpaperModel?>()

    fun update(value: DiyLiveWallpaperModel?) {
        model.value = value
    }
}
