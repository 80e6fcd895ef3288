/*
 * Runs one of several status-bar activity tasks chosen by kind: 0 runs
 * WallpaperStatusMainCoroutine on the main thread, 1 syncs the favorite entity, 2 and 3 sync the
 * source brief, and any other kind checks the source's pack by storage key.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperStatusFetchCoroutine(private val kind: Int, private val activity: WallpaperStatusBarActivity) {
    suspend fun run() {
        when (kind) {
            0 -> withContext(Dispatchers.Main) {
                WallpaperStatusMainCoroutine(3, activity).run()
            }
            1 -> {
                // With no favorite entity, kind 1 does nothing.
                activity.favoriteEntity?.let {
                    activity.viewModel.syncEntity(it)
                }
            }
            2, 3 -> activity.viewModel.syncBrief(activity, activity.source)
            else -> WallpaperStatusBarActivity.checkPackValid(
                activity,
                activity.source.storageKey
            )
        }
    }
}
