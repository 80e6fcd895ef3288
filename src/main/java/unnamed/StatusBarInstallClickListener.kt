package unnamed

import android.content.Intent
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity

/**
 * The status bar pack install screen's buttons: 0 back, 1 VIP, 2 and 4 the unlock by reward ad,
 * 3 and 5 set the status bar (the status bar page installs it), 6 the enable guide, 7 coins.
 */
class StatusBarInstallClickListener(private val activity: WallpaperStatusBarInstallActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, VipActivity::class.java))
            2, 4 -> activity.loadWatermarkResource()
            3, 5 -> activity.supportFragmentManager.fragments
                .filterIsInstance<WallpaperStatusBarFragment>().lastOrNull()?.onInstallClick()
            6 -> UseControlDialog(activity, true).show()
            else -> activity.startActivity(Intent(activity, CoinsActivity::class.java))
        }
    }
}
