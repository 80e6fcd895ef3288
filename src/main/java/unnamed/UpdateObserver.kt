package unnamed

import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * MainActivity's observers. kind 0: the ad SDK is ready, so the ads are set up; 1: the theme
 * list for the floating entry; 2: the premium state, which hides the banner; 3: the update info
 * on resume, which installs an update that has finished downloading.
 */
class UpdateObserver(@JvmField val activity: MainActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) activity.setupAds()
            1 -> {
                activity.navReady = !(value as List<*>?).isNullOrEmpty()
                activity.binding.floatLayout.visibility = if (activity.navReady) View.VISIBLE else View.GONE
                activity.animateRefreshIcon()
            }
            2 -> activity.binding.adView.visibility = if (value == true) View.GONE else View.VISIBLE
            else -> if ((value as AppUpdateInfo).installStatus() == InstallStatus.DOWNLOADED) {
                activity.getAppUpdateManager().completeUpdate()
            }
        }
    }
}
