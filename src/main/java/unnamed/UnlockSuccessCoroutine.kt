package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once an unlocking ad has finished on an install page (RewardedAdCallback, kind 2: the
 * wallpaper page): records the page's resource as unlocked, so the unlock state the page observes
 * turns to owned.
 */
class UnlockSuccessCoroutine(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = target as WallpaperInstallFragment
        fragment.resourceViewModel.saveWallpaper(ResourceUnlockStatusEntity(fragment.key))
    }
}
