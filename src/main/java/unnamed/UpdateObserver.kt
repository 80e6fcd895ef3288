package unnamed

import android.view.View
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * MainActivity's observers. kind 0: the ad SDK is ready, so the ads are set up; 1: the theme
 * list for the floating entry; 2: the premium state, whose TRUE releases and hides the banner (FALSE
 * leaves it to its own load, which hides it when nothing fills); 3: the update info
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
            2 -> if (value == true) (activity.binding.adView as AdSmallBannerView).a()
            else -> if ((value as AppUpdateInfo).installStatus() == InstallStatus.DOWNLOADED) {
                activity.getAppUpdateManager().completeUpdate()
            }
        }
    }
}
