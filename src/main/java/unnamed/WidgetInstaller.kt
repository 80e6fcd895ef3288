/*
 * Charges the points, stores a new widget record, and then either pushes it to app widgets already
 * bound to that name or passes it to WidgetUtils.broadcastWidgets on the main thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WidgetInstaller(application: Application) : BaseViewModel(application) {
    /**
     * Returns null for invalid input, true when app widgets already bound to the
     * name were updated, false when there were none.
     */
    suspend fun installWidgets(
        context: Context,
        name: String,
        type: Int,
        imageUid: Int,
        needPoints: Int,
        tagIds: ArrayList<String>
    ): Boolean? {
        if (tagIds.isEmpty() || name.isEmpty()) {
            return null
        }
        // Points are charged before the record is stored, and the insert runs whether or not bound
        // widgets exist.
        doRewardTransaction(needPoints)
        val entity = MyWidgetEntity(name, -1, type, 800, imageUid, tagIds)
        ServiceLocator.database().myWidgetDao().insertWidget(entity)
        val dao = ServiceLocator.database().appWidgetDao()
        val widgetList = dao.getWidgetsByName(name)
        // Each bound widget found by name is updated through requestSystem with the list of its
        // ids.
        if (widgetList.isNotEmpty()) {
            val appWidgetIds = widgetList.map {
                it.appWidgetId
            }
            WidgetUtils.requestSystem(context = context, entity = entity, appWidgetIds = appWidgetIds)
            return true
        } else {
            // Only the broadcast is switched to the main dispatcher. The database work stays on
            // the caller's dispatcher.
            withContext(Dispatchers.Main) {
                WidgetUtils.broadcastWidgets(context, entity)
            }
            return false
        }
    }
}
