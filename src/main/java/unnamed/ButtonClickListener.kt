package unnamed

import android.app.Activity
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * Click handlers picked by kind. 3: the privacy dialog's agree button on the main screen;
 * 8: a screen's close button.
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
            else -> (target as Activity).finish()
        }
    }
}
