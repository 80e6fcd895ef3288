package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Takes the theme's price off the coin balance and records the theme unlocked (theme_unlock_status
 * under its key, which the install screens read), then shows it unlocked.
 */
suspend fun themeInstallCoinUnlock(activity: ThemeInstallActivity, view: View) {
    suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(activity.getUnlockCost(), it) }
    ServiceLocator.database().themeUnlockStatusDao().insert(ThemeUnlockStatusEntity(activity.key, false))
    withContext(Dispatchers.Main) {
        activity.onCoinsUnlocked(view)
    }
}

/**
 * Records the wallpaper's coin unlock (its price under the wallpaper's key), then, on the main
 * thread, takes the price off the balance and shows it unlocked (ActivityActionCoroutine's last kind).
 */
suspend fun wallpaperCoinUnlock(activity: WallpaperActivity, view: View) {
    activity.resourceViewModel.addWallpaper(activity.getUnlockCost(), activity.sourceBrief?.key ?: "")
    runInContext(Dispatchers.Main, ActivityActionCoroutine(activity, view, null, 29))
}

/**
 * Takes the extra-large widget's price off the coin balance and records its unlock (under
 * "Widgetwidget_xlarge", its folder's name), then, on the main thread, closes the unlock dialog and
 * shows the widget unlocked (its apply button usable).
 */
suspend fun widgetXLargeCoinUnlock(activity: WidgetXLargeActivity) {
    ViewModelProvider(activity)[ResourceUnlockRepository::class.java].addWidget(activity.getUnlockCost(), "widget_xlarge")
    withContext(Dispatchers.Main) {
        activity.unlockDialog?.dismiss()
        activity.updateWidget(true, true)
    }
}
