package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/** A launcher that refuses the next [refusals] widget drawings, as one does with too large a picture. */
@Implements(AppWidgetManager::class)
class RefusingAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews?) {
        // Only the DIY picture widget's drawing counts here; placeholders go through as they are.
        val drawing = views?.layoutId == R.layout.layout_widget_13
        if (drawing && refusals > 0) {
            refusals--
            throw IllegalArgumentException("RemoteViews for widget update exceeds maximum bitmap memory usage")
        }
        super.updateAppWidget(appWidgetId, views)
        if (drawing) drawn++
    }

    companion object {
        @JvmField
        var refusals = 0

        /** Drawings the launcher took. */
        @JvmField
        var drawn = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RefusingAppWidgetManager::class])
class WidgetUpdateRetryTest {
    private var stored: androidx.lifecycle.LiveData<List<AppWidgetEntity>>? = null
    private val observer = androidx.lifecycle.Observer<List<AppWidgetEntity>> {}

    @Before
    fun forgetEarlier() = forgetPlacedWidgets()

    @After
    fun forget() {
        stored?.removeObserver(observer)
        RefusingAppWidgetManager.refusals = 0
        forgetPlacedWidgets()
    }

    /** The launcher refuses a placed widget's next drawing (sent on an update); the provider draws it again and the launcher takes it. */
    @Test
    fun aRefusedWidgetUpdateIsDrawnAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)
        val stored = ServiceLocator.database().appWidgetDao().getAllWidgets().also { this.stored = it; it.observeForever(observer) }
        runBlocking { WidgetUtils.saveAppWidget(AppWidgetEntity(appWidgetId = id, key = "Widget_1_DIY", size = 1, type = 800)) }
        // The stored widgets read back (ThemeApplication's appWidgets observer) land first, the saved one among them.
        awaitTrue { stored.value.orEmpty().any { it.appWidgetId == id } && WidgetUtils.appWidgetEntities.any { it.appWidgetId == id } }
        settle(20, pause = 50)
        val before = RefusingAppWidgetManager.drawn
        RefusingAppWidgetManager.refusals = 1

        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, WidgetSmallProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        settle(100, pause = 50) { RefusingAppWidgetManager.drawn > before }
        assertEquals(0, RefusingAppWidgetManager.refusals)
        assertEquals(before + 1, RefusingAppWidgetManager.drawn)
    }
}
