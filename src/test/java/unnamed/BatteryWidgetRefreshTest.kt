/*
 * Places a small battery widget (type 15) through the shadow AppWidgetManager, stores it, and
 * starts WidgetUpdaterService. It then broadcasts a battery change to level 37 and checks that
 * exactly one APPWIDGET_UPDATE went to WidgetSmallProvider, carrying only that widget's id. The
 * battery level starts at 0 so that 37 counts as a change, and the After step resets it and the
 * placed widgets for later tests.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.service.WidgetUpdaterService
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryWidgetRefreshTest {

    /** A new battery level reaching the updater service redraws the placed battery widgets (here a small one, type 15). */
    @After
    fun forget() {
        forgetPlacedWidgets()
        SystemEventReceiver.batteryLevel = 0
    }

    @Test
    fun batteryLevelChangeRedrawsBatteryWidgets() = kotlinx.coroutines.runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WidgetUtils.appWidgetEntities = ArrayList()
        WidgetUtils.installingEntity = null // a widget an earlier test began to place would take this one's id
        SystemEventReceiver.batteryLevel = 0
        val id = shadowOf(android.appwidget.AppWidgetManager.getInstance(context))
            .createWidget(WidgetSmallProvider::class.java, com.themekit.widgets.themes.R.layout.layout_widget_empty)
        // Observing the stored widgets keeps this LiveData active, so its value follows the
        // database and the wait below can see the saved row.
        val stored = ServiceLocator.database().appWidgetDao().getAllWidgets().also { it.observeForever {} }
        WidgetUtils.saveAppWidget(AppWidgetEntity(appWidgetId = id, key = "battery_1", size = 1, type = 15))
        // The stored widgets read back (ThemeApplication's appWidgets observer) land first, the saved one among them.
        awaitTrue { stored.value.orEmpty().any { it.appWidgetId == id } && WidgetUtils.appWidgetEntities.any { it.appWidgetId == id } }
        settle(5)
        Robolectric.buildService(WidgetUpdaterService::class.java, Intent(context, WidgetUpdaterService::class.java)).create()
        // Broadcasts sent during setup are cleared, so the lookup below sees only what the battery
        // change caused.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).clearBroadcastIntents()
        context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37))
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test if no update, or more than one, was aimed at the small provider.
        val update = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).broadcastIntents
            .single { it.component?.className == WidgetSmallProvider::class.java.name }
        assertEquals("android.appwidget.action.APPWIDGET_UPDATE", update.action)
        assertEquals(listOf(id), update.getIntArrayExtra("appWidgetIds")!!.toList())
    }
}
