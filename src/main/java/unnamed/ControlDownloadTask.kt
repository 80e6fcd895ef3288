/*
 * Runs one action on the activity chosen by variant: 0 deletes the favorite if one is set, 1 and 2
 * insert or replace the control, and any other value checks its download directory.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity

class ControlDownloadTask(
    private val activity: ControlDownloadActivity,
    private val variant: Int
) {

    suspend fun run() {
        when (variant) {
            0 -> activity.favoriteEntity?.let { activity.controlViewModel.deleteFavorite(activity, it) }
            1, 2 -> activity.controlViewModel.insertOrReplace(activity, activity.control, null)
            else -> {
                ControlDownloadActivity.checkDownloadDir(activity, activity.control.storageKey)
            }
        }
    }

}
