package unnamed

import androidx.lifecycle.ViewModelProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The favorite star of the theme screen: kind 1 stores the theme in the favorites (table
 * favoriteRes), kind 3 stores it again when its record has another storage key, kind 0 takes its
 * record out; then the star shows the new state.
 */
class FavoriteSyncAction(
    private val activity: ThemeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val theme = activity.theme ?: return
        val model = ViewModelProvider(activity)[FavoriteModel::class.java]
        if (kind == 3) {
            // The stored favorite has another storage key than the theme: store it again.
            model.syncBrief(activity, theme)
            return
        }
        if (kind == 1) {
            model.syncBrief(activity, theme)
        } else {
            model.syncEntity(activity.favoriteEntity ?: FavoriteResEntity(theme.key ?: ""))
            activity.favoriteEntity = null
        }
        activity.isFavorite = kind == 1
        activity.binding?.favoriteIcon?.isSelected = activity.isFavorite
    }
}
