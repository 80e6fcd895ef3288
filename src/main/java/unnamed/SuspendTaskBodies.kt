package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records the theme's coin unlock (its price under the theme key), then shows it unlocked. */
suspend fun themeInstallCoinUnlock(activity: ThemeInstallActivity, view: View) {
    activity.resourceViewModel.saveUnlock(activity.getUnlockCost(), activity.key)
    withContext(Dispatchers.Main) {
        activity.onCoinsUnlocked(view)
    }
}
