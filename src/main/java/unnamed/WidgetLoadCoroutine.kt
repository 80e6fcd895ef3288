/*
 * Both suspending functions load the activity's widget entity with a null argument. One runs a
 * DispatchingTask or re-enables the action button when nothing loads; the other shows a watermark
 * dialog to non-premium users under a watermark tier and otherwise opens the widget.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier

suspend fun loadAndStartTask(activity: WidgetXLargeActivity) {
    val entity = activity.loadWidgetEntity(null)
    // The button is re-enabled only when loading yields nothing.
    if (entity == null) {
        activity.binding.actionButton.isEnabled = true
    } else {
        activity.runTask(DispatchingTask(1, activity, entity))
    }
}

suspend fun loadAndOpenWidget(activity: WidgetXLargeActivity) {
    val entity = activity.loadWidgetEntity(null)
    if (entity != null) {
        if (hasWatermarkTier(ThemeApplication.getUnlockMode()) && !activity.isPremium) {
            activity.showWatermarkDialog(entity)
        } else {
            WidgetXLargeActivity.launchEntity(activity, entity, false)
        }
    }
}
