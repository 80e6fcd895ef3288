/*
 * Puts one downloaded widget folder, holding a spec of type 3, in the widget directory. It then
 * opens My downloads on the widget page, taps the only row, and taps Install in the sheet that
 * opens. The checks are that the install page starts at once, with an entity keyed by the folder
 * name, and that no toast shows. The widget directory cache is cleared before and after the test,
 * so neither this test nor a later one uses another sandbox's path.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadedWidgetInstallTest {

    /** A widget in My downloads opens its sheet, whose Install hands the widget on disk to be added (no download asked). */
    @Test
    fun aDownloadedWidgetsSheetHandsItToBeAdded() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.widgetDirCache = "" // a cached dir of an earlier test's sandbox
        // The folder name "clock~1" becomes the entity's key, which is checked at the end.
        File(DiyStorage.getWidgetDir(app) + "clock~1").apply { mkdirs() }.resolve("widgets_spec.json").writeText("{\"type\":3}")
        // The extra makes the widget page the one shown first.
        val intent = Intent(app, MyThemeActivity::class.java).putExtra("extra_initial_source_type", ContentType.WIDGET.typeId)
        val screen = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup().get()
        // Idling the main looper runs posted work, so the pager's current page exists when it is
        // read below.
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.getPagerAdapter().fragments.get(screen.currentPage) as MyDownloadWidgetFragment
        // Waits until the adapter lists exactly the one folder.
        settle(100) { (page.binding.recyclerView as RecyclerView).adapter?.itemCount == 1 }

        layOut(page.binding.recyclerView as RecyclerView).getChildAt(0).performClick()
        val sheet = ShadowDialog.getLatestDialog() as WidgetInstallDialog
        sheet.binding.installButton.performClick()
        // The started activity is read right after the tap, which shows the install page opens
        // without waiting on a download.
        val install = shadowOf(screen).nextStartedActivity
        // A null latest toast shows the tap gave no message.
        assertNull(ShadowToast.getLatestToast())
        assertEquals(WidgetInstallActivity::class.java.name, install.component!!.className)
        assertEquals("clock~1", (install.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity).key)
        // Clearing the cache again keeps this sandbox's path out of later tests.
        DiyStorage.widgetDirCache = ""
    }
}
