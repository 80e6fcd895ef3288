package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** A count-down widget edited in its editor keeps the edit: the widget is drawn from the spec saved. */
@RunWith(RobolectricTestRunner::class)
class CountWidgetEditTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val written = ArrayList<File>()

    /** The folders this test writes are dropped, so other tests' lists of downloaded widgets and themes don't see them. */
    @After
    fun forget() {
        written.forEach { it.parentFile!!.deleteRecursively() }
    }

    /** Opens the editor of the count-down widget whose spec is [spec], saves after [edit], and returns the date picked and what the widget is drawn from. */
    private fun savedAfter(spec: File, entity: MyWidgetEntity, edit: (WidgetEditActivity) -> Unit): Pair<String, WidgetDetailItem> {
        written += spec
        spec.apply { parentFile!!.mkdirs() }
            .writeText("""{"type":9,"sizes":[{"size":1,"festivalName":"Trip","countDownTime":"2027-05-01-0"}]}""")
        val intent = Intent(context, WidgetEditActivity::class.java).putExtra("EXTRA_MyWidgetEntity", entity)
        Robolectric.buildActivity(WidgetEditActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            awaitTrue { activity.detailItem != null && activity.binding.titleEdit.text.toString() == "Trip" }
            edit(activity)
            activity.findViewById<View>(R.id.widget_edit_save)!!.performClick()
            awaitTrue { activity.isFinishing }
            return activity.repeatValue to WidgetUtils.findDetailItem(context, entity)!!
        }
    }

    private fun pickDate(activity: WidgetEditActivity) {
        activity.findViewById<View>(R.id.widget_edit_repeat)!!.performClick()
        (ShadowDialog.getLatestDialog() as RepeatDatePickDialog).getBinding().confirm.performClick()
    }

    /** A downloaded one (position below 0) is read from the widget folder; the title typed is saved as the widget's own name, which the widget shows. */
    @Test
    fun aDownloadedWidgetsNewDateAndTypedTitleAreKept() {
        val (picked, drawn) = savedAfter(DiyStorage.getWidgetFileInDir(context, "count~dl", "widgets_spec.json"), MyWidgetEntity("count~dl", -1, 1, 9)) {
            pickDate(it)
            it.binding.titleEdit.setText("Mum's birthday")
        }
        assertEquals(picked, drawn.countDownTime)
        assertEquals("Mum's birthday", drawn.diyName)
    }

    /** A theme's one (position 0 and above) is read from the theme folder. */
    @Test
    fun aThemesWidgetsNewDateIsKept() {
        val (picked, drawn) = savedAfter(DiyStorage.getThemeFileInDir(context, "theme_count", "widgets_spec.json"), MyWidgetEntity("theme_count", 0, 1, 9), ::pickDate)
        assertEquals(picked, drawn.countDownTime)
    }

    /** A weekly count-down counts to the coming weekday (0 to 6 whole days), also where weeks start on Monday. */
    @Test
    fun aWeeklyCountdownCountsToTheComingWeekdayInAMondayFirstLocale() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            for (weekday in 1..7) {
                val days = WidgetUtils.getCountdownParts(2, 3, "2027-05-01-$weekday").first.toInt()
                assertTrue("weekday $weekday: $days days", days in 0..6)
            }
        } finally {
            Locale.setDefault(saved)
        }
    }
}
