/*
 * Runs one of three jobs for a wallpaper screen, chosen by caseIndex: cases 0 and 2 sync the
 * activity's source brief into its favorite model, case 1 syncs its favorite entity, and every
 * other case reports the outcome of applying a wallpaper. In the apply case, mode decides success
 * or failure. On success it stores the apply details on the activity's intent, shows the mode
 * dialog, then shows a toast and a rate prompt.
 */
package unnamed

import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.themekit.widgets.themes.R
import kotlinx.coroutines.CoroutineScope

internal class ApplyWallpaperCoroutine(
    private val caseIndex: Int,
    private val activity: WallpaperActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0, 2 -> {
                val wallpaper = activity.sourceBrief
                // A null brief or entity means there is nothing to sync, so that branch ends
                // silently.
                if (wallpaper != null) {
                    activity.favoriteModel.syncBrief(activity, wallpaper)
                }
            }
            1 -> {
                val res = activity.favoriteEntity
                if (res != null) {
                    activity.favoriteModel.syncEntity(res)
                }
            }
            else -> {
                // A destroyed or finishing activity gets no dialog or toast at all.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Mode 0 means the apply failed; any other value is treated as success.
                    if (mode != 0) {
                        val isLive = activity.isAiWallpaper
                        val contentType = if (isLive) ContentType.AI else ContentType.STILL_WALLPAPER
                        Analytics2.getInstance()
                        if (activity.previewPath == null) {
                            activity.sourceBrief?.getPreview()
                        }
                        val currentFragment = activity.isFromPreview
                        ApplyIntentHelper.putApplyExtras(
                            activity.intent,
                            if (activity.isAiWallpaper) ContentType.AI else ContentType.STILL_WALLPAPER,
                            activity.sourceFrom,
                            activity.sourceTag
                        )
                        ViewTagger.showModeDialog(contentType, activity, currentFragment)
                        Analytics2.getInstance()
                        if (contentType != ContentType.CONTROL) {
                            Toast.makeText(activity, R.string.set_successful, Toast.LENGTH_LONG).show()
                            AppUtils3.tryShowRateUs("apply_success", activity, null)
                        }
                    } else {
                        Toast.makeText(activity, R.string.ml_set_wallpaper_fail_both, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
