package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity
import kotlinx.coroutines.launch

/**
 * The status bar pack install screen's buttons: 0 back, 1 VIP, 2 the pack's unlock (in coin modes
 * paid with the price its button shows, short of coins the coins page; else the reward ad), 4 the
 * watermark's unlock by reward ad, 3 and 5 set the status bar (the status bar page installs it),
 * 6 the enable guide, 7 coins.
 */
class StatusBarInstallClickListener(private val activity: WallpaperStatusBarInstallActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, VipActivity::class.java))
            2 -> if (!activity.usesCoins) activity.loadWatermarkResource()
                else if (((RewardsManager.getRepository().categories.value as Int?) ?: 0) >= activity.unlockPrice) {
                    // The first commit's addPackWallpaper spends the coins and writes the Wallpaper<key>/pack record the screen watches.
                    view?.isEnabled = false
                    activity.lifecycleScope.launch {
                        activity.resourceViewModel.addPackWallpaper(activity.unlockPrice, activity.resourceKey)
                        view?.isEnabled = true
                    }
                } else activity.startActivity(Intent(activity, CoinsActivity::class.java))
            4 -> activity.loadWatermarkResource()
            3, 5 -> activity.supportFragmentManager.fragments
                .filterIsInstance<WallpaperStatusBarFragment>().lastOrNull()?.onInstallClick()
            6 -> UseControlDialog(activity, true).show()
            else -> activity.startActivity(Intent(activity, CoinsActivity::class.java))
        }
    }
}
