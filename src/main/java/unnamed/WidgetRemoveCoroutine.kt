package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Binds a newly placed widget id to the widget that was being installed, so the next onUpdate
 * finds it among the stored entities.
 */
internal class WidgetRemoveCoroutine(
    private val appWidgetId: Int,
    private val entity: MyWidgetEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WidgetUtils.saveAppWidget(AppWidgetEntity(appWidgetId, entity))
    }
}
