package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity

/**
 * Click handlers picked by kind. 3: the privacy dialog's agree button on the main screen;
 * 8: a screen's close button; 18: the control tab's permissions entry opens the accessibility
 * settings, where the control centre service is switched on; 20 and 22: the icon and widget tabs'
 * DIY entries open a new icon pack's and a new widget's editor.
 */
class ButtonClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as MainActivity
                // Accepted once; the dialog is not shown again.
                PrefsHelper.putBoolean(activity, "PREF_SHOW_PP", false)
                activity.privacyShown = false
                activity.requestNotificationPermission()
            }
            18 -> {
                val context = (target as Fragment).context ?: return
                ControllerHelper.startActivitySafely(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), true)
            }
            8 -> (target as Activity).finish()
            20 -> {
                val context = (target as Fragment).context ?: return
                context.startActivity(Intent(context, IconPackDiyActivity::class.java))
            }
            22 -> {
                val context = (target as Fragment).context ?: return
                context.startActivity(Intent(context, WidgetDiyActivity::class.java))
            }
        }
    }
}
