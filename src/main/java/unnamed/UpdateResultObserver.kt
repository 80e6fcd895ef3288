package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * Result of the update flow: when the user turns the update down, the install listener is
 * dropped.
 */
class UpdateResultObserver(@JvmField val activity: MainActivity, @JvmField val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK && activity.observing) {
            activity.observing = false
            activity.getAppUpdateManager().unregisterListener(activity.observerLazy.value as InstallStateUpdatedListener)
        }
    }
}
