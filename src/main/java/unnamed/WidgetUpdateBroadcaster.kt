/*
 * Saves an AppWidgetEntity for each given id. It then sends ACTION_APPWIDGET_UPDATE with those ids
 * to the provider class chosen by the entity's size.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity

/**
 * Broadcast widget update
 */
class WidgetUpdateBroadcaster(
    private val appWidgetIds: IntArray,
    private val context: Context,
    private val entity: MyWidgetEntity
) {

    suspend fun broadcast() {
        appWidgetIds.forEach {
            val widget = AppWidgetEntity(it, entity)
            WidgetUtils.saveAppWidget(widget)
        }
        // An empty id array saves nothing but still sends the broadcast, with an empty id array.
        val widgetProvider = WidgetUtils.getProviderClass(entity.size)
        val intent = Intent(context, widgetProvider).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        context.sendBroadcast(intent)
    }
}
