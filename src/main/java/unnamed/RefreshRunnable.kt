package unnamed

import android.content.Intent
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity

/**
 * kind 0: the floating entry's wobble after resume. Otherwise: the holiday offer, once a day,
 * after 30 s in the foreground.
 */
class RefreshRunnable(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            activity.animateRefreshIcon()
            return
        }
        activity.holidayChecked = true
        PrefsHelper.putLong(activity, "HOLIDAYOFF_REQUEST_TIME", System.currentTimeMillis())
        activity.startActivity(Intent(activity, VipActivity::class.java).putExtra("fromWhere", "holiday"))
    }
}
