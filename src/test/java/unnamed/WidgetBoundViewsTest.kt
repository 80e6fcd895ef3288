/*
 * Places medium widgets through Robolectric's AppWidgetManager shadow and checks the views they
 * are drawn with. Each test writes a widgets_spec.json, and any pictures it needs, into the entry
 * folder for KEY. It then sets WidgetUtils.installingEntity before creating the widget and polls
 * with settle until a known view appears. Placed widgets are forgotten before and after each test,
 * and the KEY folder is deleted, so one test's files and widget ids do not reach the next.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextClock
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetMediumProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WidgetBoundViewsTest {

    /**
     * The application context is the same one DiyStorage resolves the entry folder from in both
     * the tests and the cleanup.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Rows of widgets placed by earlier tests would take this test's widget id. */
    @Before
    fun forgetEarlier() = forgetPlacedWidgets()

    @After
    fun forget() {
        forgetPlacedWidgets()
        DiyStorage.getWidgetEntry(context, KEY).deleteRecursively()
    }

    /** A placed app-links widget shows each link's picture in its own tappable view, and its watermark when watermarked. */
    @Test
    fun placedAppLinksWidgetShowsItsLinksAndWatermark() {
        val dir = DiyStorage.getWidgetEntry(context, KEY)
        dir.mkdirs()
        // Type 14 at size 2 with appLinks [1,2] asks for two link slots, which the image1 and
        // image2 checks below expect.
        File(dir, "widgets_spec.json").writeText("""{"type":14,"sizes":[{"size":2,"layoutType":0,"appLinks":[1,2]}]}""")
        // One 8 by 8 PNG per link, named linkmedium_1 and linkmedium_2, so each slot has a picture
        // to load.
        for (n in 1..2) File(dir, "linkmedium_$n.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The entity is set before createWidget so the provider draws this key, size and type;
        // watermarked is what makes water_mask visible.
        WidgetUtils.installingEntity = MyWidgetEntity(KEY, -1, 2, 14).apply { watermarked = true }
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetMediumProvider::class.java, R.layout.layout_widget_empty)
        // Drawing is not immediate, so the view is polled up to 100 times, 50 ms apart, until
        // title1 exists.
        settle(100, pause = 50) { manager.getViewFor(id).findViewById<View>(R.id.title1) != null }

        val widget = manager.getViewFor(id)
        for (viewId in listOf(R.id.image1, R.id.image2)) {
            // requireViewById throws if the view is missing, so a layout without the slot fails
            // here.
            val link = widget.requireViewById<ImageView>(viewId)
            assertNotNull(link.drawable)
            assertTrue(link.hasOnClickListeners())
        }
        assertEquals(View.VISIBLE, widget.requireViewById<View>(R.id.water_mask).visibility)
    }

    /** A placed battery-and-time widget loads, its hours and minutes shown by clocks in the formats set. */
    @Test
    fun placedBatteryTimeWidgetShowsItsClock() {
        val dir = DiyStorage.getWidgetEntry(context, KEY)
        dir.mkdirs()
        File(dir, "widgets_spec.json").writeText("""{"type":15,"sizes":[{"size":2}]}""")
        WidgetUtils.installingEntity = MyWidgetEntity(KEY, -1, 2, 15)
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetMediumProvider::class.java, R.layout.layout_widget_empty)
        settle(100, pause = 50) { manager.getViewFor(id).findViewById<View>(R.id.battery) != null }

        val widget = manager.getViewFor(id)
        // The hour and minute clocks must use the 24-hour formats HH and mm.
        assertEquals("HH", widget.requireViewById<TextClock>(R.id.hour_medium).format24Hour)
        assertEquals("mm", widget.requireViewById<TextClock>(R.id.minute_medium).format24Hour)
    }

    private companion object {
        /**
         * One key shared by both tests and by the cleanup in forget.
         */
        const val KEY = "Widget_bound_views_test"
    }
}
