/*
 * Runs one of two coroutine bodies for DiyWallpaperActivity, chosen by caseIndex. Index 0 prepares
 * the activity's DIY wallpaper; any other index records a DIY live entry at the coin price,
 * re-enables the action button and unlocks with "coin".
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity

class DiyWallpaperCoroutine(
    private val activity: DiyWallpaperActivity,
    private val caseIndex: Int,
) {
    // Each case index is a separate coroutine body started by the activity.
    suspend fun run() {
        when (caseIndex) {
            0 -> DiyWallpaperActivity.prepareDiyWallpaper(activity, activity.diyWallpaper)
            else -> {
                // A null wallpaper key is passed on as an empty string.
                activity.resourceViewModel.addDiyLive(activity.coinPrice(), activity.diyWallpaper.key ?: "")
                activity.getBinding().actionButton.isEnabled = true
                DiyWallpaperActivity.unlockWith(activity, "coin")
            }
        }
    }
}
