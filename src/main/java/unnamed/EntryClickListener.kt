package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.themekit.widgets.themes.R

/**
 * The entries in a tab's top bar. kind 0 (control_diy_entry) switches the main screen to the
 * control tab, where the control DIY lives; kind 1 (the coin counter) opens the coin shop.
 */
class EntryClickListener(private val activity: FragmentActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavHelper.getNavController(activity).navigate(R.id.tabControl)
            else -> activity.startActivity(Intent(activity, CoinsActivity::class.java))
        }
    }
}
