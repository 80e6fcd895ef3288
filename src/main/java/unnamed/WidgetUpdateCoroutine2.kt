/*
 * Updates a home-screen widget in one of two ways, chosen by caseIndex. Case 0 scales width and
 * height by scale into a maximum size. It then runs a ViewUpdater on the holder's dispatcher
 * twice, with final argument 0 and then 1, 150 ms apart, and runs the holder's post runnable 150
 * ms later. Any other case builds the widget view, then switches to the main thread to hand it to
 * WidgetUpdateCoroutine along with the manager.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class WidgetUpdateCoroutine2(
    private val caseIndex: Int,
    private val width: Int,
    private val height: Int,
    private val scale: PointF?,
    private val holder: BindingHolder?,
    private val widgetContext: WidgetContext?,
    private val context: Context?,
    private val entity: MyWidgetEntity?,
    private val sdk: BaseThemeWidgetProvider?,
    private val manager: AppWidgetManager?
) : suspend (CoroutineScope) -> Unit {
    /** Renders the widget of the id with the provider's layout and puts it on the home screen. */
    constructor(
        context: Context,
        widgetId: Int,
        entity: MyWidgetEntity,
        sdk: BaseThemeWidgetProvider,
        type: Int,
        manager: AppWidgetManager,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(1, widgetId, type, null, null, null, context, entity, sdk, manager)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Case 0 needs scale, holder and widgetContext to be set; a null here throws
                // NullPointerException.
                val f = scale!!
                val wc = holder!!
                val dl = widgetContext!!
                // For example, width 100, height 50 and scale (1.5, 2.0) give a maximum of
                // 150x100, and width x height is logged as the minimum.
                val maxPoint = Point(
                    MathUtil.roundToInt(width * f.x),
                    MathUtil.roundToInt(height * f.y)
                )
                ContextLookup.log("MraidAdRedirectHandler") { "size now is: max =$maxPoint ,min=${width}x$height" }
                withContext(wc.dispatcher, ViewUpdater(dl, maxPoint, null, 0))
                delay(150L)
                withContext(wc.dispatcher, ViewUpdater(dl, maxPoint, null, 1))
                delay(150L)
                wc.postRunnable.run()
            }
            else -> {
                // When the object comes from the secondary constructor, the width and height
                // fields carry the widget id and type here.
                val resource = WidgetUtils.createWidgetView(
                    context!!,
                    width,
                    entity!!,
                    sdk!!.getWidgetKey(),
                    sdk.javaClass,
                    height
                )
                withContext(Dispatchers.Main, WidgetUpdateCoroutine(manager!!, width, resource, height, sdk, context, entity, null))
            }
        }
    }
}
