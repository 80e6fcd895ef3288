/*
 * Deletes the only downloaded icon pack, then the only downloaded widget, through one shared
 * helper. The helper waits for one row, calls onItemsChanged, taps the row and the action view,
 * confirms in the delete dialog, and waits for the no-data view. It then checks that the item's
 * folder is gone and that only the no-data view shows.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Deleting the only downloaded icon pack or widget leaves the list's no-data view, without the deleted card. */
@RunWith(RobolectricTestRunner::class)
class DownloadDeleteLastItemTest {

    /**
     * Both pages are passed as BillListFragment, so the same steps and checks apply to each.
     */
    private fun deleteTheOnlyItem(page: BillListFragment, folder: File) {
        settle(100) { (page.binding.recyclerView as RecyclerView).adapter?.itemCount == 1 }
        page.onItemsChanged()
        // Laying out the list gives it a child at index 0 to tap.
        val list = layOut(page.binding.recyclerView as RecyclerView)
        list.getChildAt(0).performClick()
        page.binding.actionView.performClick()
        // The delete happens only once the dialog's delete button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_dialog_delete)!!.performClick()
        settle(100) { page.binding.noDataView.visibility == View.VISIBLE }

        assertFalse(folder.exists())
        assertEquals(View.VISIBLE, page.binding.noDataView.visibility)
        assertEquals(View.GONE, page.binding.recyclerView.visibility)
    }

    @Test
    fun theDeletedLastIconPackAndWidgetLeaveOnlyTheNoDataView() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both directory caches are cleared so that the paths below come from this test's sandbox.
        DiyStorage.themeDirCache = ""
        DiyStorage.widgetDirCache = ""
        // The folder name is appended straight to the returned directory string.
        val pack = File(DiyStorage.getThemeDir(app) + "pack~1").apply { mkdirs() }
        deleteTheOnlyItem(host(MyDownloadIconFragment()), pack)
        val widget = File(DiyStorage.getWidgetDir(app) + "clock~1").apply { mkdirs() }
        deleteTheOnlyItem(host(MyDownloadWidgetFragment()), widget)
    }
}
