package unnamed

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * kind 0: the update-info task of the activity's update manager; otherwise the update manager.
 */
class LazyInitAction(@JvmField val activity: MainActivity, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any =
        if (kind == 0) activity.getAppUpdateManager().appUpdateInfo
        else AppUpdateManagerFactory.create(activity)
}
