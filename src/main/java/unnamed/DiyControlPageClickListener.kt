package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.activity.HelpFAQActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity

/**
 * The DIY control page's buttons: 0 setting (the control centre's enable steps), 1 the user's
 * saved DIY controls, 2 help.
 */
class DiyControlPageClickListener(private val page: DiyControlPageFragment, private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (activity as? FragmentActivity)?.let { UseControlDialog(it).show() }
            1 -> activity.startActivity(
                Intent(activity, MyThemeActivity::class.java).putExtra("extra_initial_source_type", ContentType.DIY_CONTROL.typeId)
            )
            else -> activity.startActivity(Intent(activity, HelpFAQActivity::class.java))
        }
    }
}
