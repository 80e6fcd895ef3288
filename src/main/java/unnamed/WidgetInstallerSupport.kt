package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Spends [points] coins (RewardsManager's reward transaction); throws before anything is saved if it fails. */
internal suspend fun WidgetInstaller.doRewardTransaction(points: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(points, it) }
}

/** The home-screen widgets (table appWidgets) bound to the widget key [name] (DbQueryTask's source_key lookup). */
@Suppress("UNCHECKED_CAST")
fun AppWidgetDao.getWidgetsByName(name: String): List<AppWidgetEntity> =
    RoomDbUtil.execute(DbQueryTask(name, 0), database, true, false) as List<AppWidgetEntity>

/** Rebinds the given launcher widget ids to [entity] and has their provider redraw them. */
suspend fun WidgetUtils.requestSystem(context: Context, entity: MyWidgetEntity, appWidgetIds: List<Int>) {
    refreshWidgets(context, ArrayList(appWidgetIds), entity)
}

/** Sends the update broadcast to every widget of [entity]'s size provider, so placed widgets redraw. */
fun WidgetUtils.broadcastWidgets(context: Context, entity: MyWidgetEntity) {
    val cls = getProviderClass(entity.size)
    val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, cls))
    val intent = Intent(context, cls)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    context.sendBroadcast(intent)
}
