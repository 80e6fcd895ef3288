package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiyStatusBarListShownTest {

    /** Opens "My" DIY status bars and waits until its page has loaded. */
    private fun openMyDiyStatusBars(context: android.app.Application): DiyStatusBarFragment {
        val intent = Intent(context, MyThemeActivity::class.java).putExtra("extra_initial_source_type", ContentType.DIY_STATUS_BAR.typeId)
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup().get()
        settle(100, Duration.ofMillis(100)) { activity.getPagerAdapter().fragments.get(activity.currentPage) != null }
        val page = activity.getPagerAdapter().fragments.get(activity.currentPage) as DiyStatusBarFragment
        settle(100, Duration.ofMillis(100)) { page.binding.loadingView.visibility == View.GONE }
        return page
    }

    /** "My" DIY status bars: a saved one is shown in the list outside delete mode; deleting it leaves the no-data view. */
    @Test
    fun savedDiyStatusBarsAreShownOutsideDeleteMode() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.statusBarDiyDirCache = "" // dirs cached by an earlier test's sandbox
        File(DiyStorage.getStatusBarDiyFile(context, ""), "bar~1").apply { mkdirs(); File(this, "preview.jpg").writeBytes(ByteArray(8)) }
        val page = openMyDiyStatusBars(context)

        assertEquals(View.VISIBLE, page.binding.recyclerView.visibility)
        assertEquals(View.GONE, page.binding.noDataView.visibility)
        assertEquals(ChooserMode.CLOSE, page.panelState)
        assertEquals(View.GONE, page.binding.actionView.visibility)

        // Deleting the only one leaves delete mode and shows the no-data view instead of it.
        page.onItemsChanged()
        page.selectionModel.items.single().isSelected = true
        page.binding.actionView.performClick()
        settle(100, Duration.ofMillis(100)) { page.binding.noDataView.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.recyclerView.visibility)
        assertEquals(ChooserMode.CLOSE, page.panelState)
    }

    /** A status bar saved on the DIY page is listed in "My" DIY status bars, with a config the status bar can apply. */
    @Test
    fun aSavedDiyStatusBarIsListedAndApplicable() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.statusBarDiyDirCache = "" // dirs cached by an earlier test's sandbox
        val editor = Robolectric.buildActivity(DiyStatusBarActivity::class.java).setup().get()
        layOut(editor.window.decorView)
        editor.findViewById<View>(R.id.diy_status_bar_save)!!.performClick()

        val page = openMyDiyStatusBars(context)

        assertEquals(1, page.selectionModel.items.size)
        assertNotNull(DiyControllerThemeHelper.isStatusBarDiyFile(context, page.selectionModel.items.single().storageKey))
    }
}
