package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The DIY status bar page's unlock went through (kind 1: the unlock ad was watched; kind 27: paid
 * with coins, which are spent first): the status bar shown is saved and applied, as the apply
 * button does.
 */
class DiyStatusBarUnlockCoroutine(
    private val activity: DiyStatusBarActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 27) {
            RoomDbUtil.execute(CoinsUpdate(-activity.getDefaultHeight()), ServiceLocator.database(), false, true)
        }
        activity.saveDiyBackground(activity.captureStatusBarPreview(null))
    }
}
