package unnamed

import androidx.lifecycle.viewModelScope
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import kotlinx.coroutines.launch

/**
 * WallpaperStatusBarFragment's unlock through a reward ad (kind 3, started by
 * AnalyticsLogger.requestUnlock with the placement, whether a loading dialog may wait for the ad and
 * the button switch). A watched ad records the status bar as unlocked ("StatusBar<key>"), which the
 * fragment's observer turns into isUnlocked.
 */
class StatusBarUnlockAction(private val fragment: WallpaperStatusBarFragment, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(from: Any?, showDialog: Any?, setSpinner: Any?) {
        val activity = fragment.activity ?: return
        val model = fragment.resourceViewModel
        @Suppress("UNCHECKED_CAST")
        AppHelper.showRewardAd(
            activity, model, fragment.storageKey, from as String?, fragment.key, "statusbar",
            setSpinner as (Any?) -> Any?,
            { model.viewModelScope.launch { model.saveStatusBar(ResourceUnlockStatusEntity(fragment.key)) } },
            showDialog as Boolean, "A_Wa_InstallSb_Sb_Unlock"
        )
    }
}
