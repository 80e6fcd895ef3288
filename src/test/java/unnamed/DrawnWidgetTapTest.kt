/*
 * Checks under Robolectric that tapping a placed large widget, once it shows its picture rather
 * than the placeholder, starts MyWidgetsActivity with the widget's id and size. The test sets the
 * entity being installed and creates the widget through the shadow AppWidgetManager. It then waits
 * for the drawn view, clicks its background and reads the next started activity. The @After step
 * forgets placed widgets so later tests start without this one.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetLargeProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DrawnWidgetTapTest {

    @After
    fun forget() = forgetPlacedWidgets()

    /** A placed widget drawn with its picture (not the empty placeholder) opens my widgets for its id and size when tapped. */
    @Test
    fun tappingADrawnWidgetOpensMyWidgetsForIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Set before the widget is created so the placing can see it; its third argument, 3, is
        // the size the opened intent must carry.
        WidgetUtils.installingEntity = MyWidgetEntity("Widget_3_DIY", -1, 3, 800)
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetLargeProvider::class.java, R.layout.layout_widget_empty)
        // The flipper only appears once the drawn view replaces the empty layout the widget was
        // created with, so the test polls for it.
        settle(100, pause = 50) { manager.getViewFor(id).findViewById<ViewGroup>(R.id.flipper) != null }

        manager.getViewFor(id).requireViewById<View>(R.id.bg).performClick()
        // The click's activity start is recorded only after the main looper runs.
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(MyWidgetsActivity::class.java.name, opened.component!!.className)
        // Both extras default to -1, so a missing extra fails the check instead of matching.
        assertEquals(id, opened.getIntExtra("appWidgetId", -1))
        assertEquals(3, opened.getIntExtra("com.themekit.widgets.themes.widget.size", -1))
    }
}
