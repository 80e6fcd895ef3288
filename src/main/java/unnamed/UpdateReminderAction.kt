/*
 * Runs with the update info once it is fetched. When a flexible update is available and the
 * activity has a launcher, it registers the install listener if it is not yet registered. It then
 * starts the flow, saves the bumped reminder count and the request time, and logs the reminder.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * Offers a flexible update when one is available, and counts the reminder.
 */
class UpdateReminderAction(@JvmField val activity: MainActivity, @JvmField val reminderCount: Int) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            return
        }
        // Without a launcher, nothing is shown, saved or logged, so the count only grows when the
        // flow starts.
        val launcher = activity.permissionLauncher ?: return
        val manager = activity.getAppUpdateManager()
        // The observing flag keeps the listener from being registered twice; UpdateResultObserver
        // clears it when the user declines.
        if (!activity.observing) {
            activity.observing = true
            manager.registerListener(activity.observerLazy.value as InstallStateUpdatedListener)
        }
        @Suppress("UNCHECKED_CAST")
        manager.startUpdateFlowForResult(info, launcher as ActivityResultLauncher<IntentSenderRequest>,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        // Stores one more than the count passed in, so a count of 2 becomes 3.
        PrefsHelper.putInt(activity, reminderCount + 1, "in_app_update_remind_count_164")
        PrefsHelper.putLong(activity, "in_app_update_request_time", System.currentTimeMillis())
        AnalyticsLogger.logEvent("A_Update_Remind_show")
    }
}
