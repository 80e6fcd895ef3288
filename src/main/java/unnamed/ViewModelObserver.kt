package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity

/**
 * The control download screen's observers. Kind 0 hears the premium state: premium removes the
 * banner. Kind 1 hears the control's favorite record (null while it is no favorite) and marks the
 * favorite button.
 */
class ViewModelObserver(private val activity: ControlDownloadActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            if (value == true) activity.binding.adView.b()
            return
        }
        activity.favoriteEntity = value as? FavoriteResEntity
        activity.isFavorite = activity.favoriteEntity != null
        activity.binding.favorite.isSelected = activity.isFavorite
    }
}
