package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WidgetUpdateCoroutine2(
    private val context: Context?,
    private val width: Int,
    private val entity: MyWidgetEntity?,
    private val sdk: BaseThemeWidgetProvider?,
    private val height: Int,
    private val manager: AppWidgetManager?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // width carries the appWidgetId and height the view type; a null context, entity, sdk or
        // manager throws NullPointerException.
        val resource = WidgetUtils.createWidgetView(
            context!!,
            width,
            entity!!,
            sdk!!.getWidgetKey(),
            sdk.javaClass,
            height
        )
        // The view is built in the calling context, and only the widget update moves to
        // the main thread.
        withContext(Dispatchers.Main) { manager!!.updateAppWidget(width, resource) }
    }
}
