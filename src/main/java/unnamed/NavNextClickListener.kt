package unnamed

import android.content.Intent
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.StartNavigationActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity

/**
 * ClickDispatcher4's kind 16 as its own listener: the count grows by one on every click; the first
 * three clicks advance the guide's page, the fourth and later open VipActivity and finish the guide.
 */
class NavNextClickListener(@JvmField val activity: StartNavigationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clickCount++
        if (activity.clickCount > 3) {
            val intent = Intent(activity, VipActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("fromWhere", "first_open")
            intent.putExtra("FIRST_OPEN", true)
            intent.putExtra("SHOW_RATE_US", false)
            // Added after the three extras above, so matching keys from the incoming intent
            // overwrite them.
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.showNextPage()
        }
    }
}
