/*
 * Seeds two saved DIY control folders, marks the first as applied and watermarked, and deletes it
 * through the edit mode of the saved controls list. Folder names carry a "~1" suffix while list
 * items use the bare key, so "diy_1~1" is listed as "diy_1". After the delete, the test checks the
 * disk, the list, the applied key in the centerController preferences and the watermark flag in
 * PreferenceHolder.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiyControlsDeleteTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * With two saved DIY controls, both are listed; deleting the applied, watermarked one leaves the other on disk
     * and in the list, and clears the applied control and its watermark flag.
     */
    @Test
    fun deletingTheAppliedOfTwoDiyControlsKeepsTheOtherAndClearsItsWatermark() {
        DiyStorage.controlDiyDirCache = "" // dirs cached by an earlier test's sandbox
        // An empty name gives the root folder that holds one subfolder per saved control.
        val root = DiyStorage.getControlDiyFile(context, "")
        for (name in listOf("diy_1~1", "diy_2~1")) File(root, name).apply { mkdirs(); File(this, "preview.jpg").writeBytes(ByteArray(8)) }
        val applied = context.getSharedPreferences("centerController", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the applied key is stored before the activity is
        // built.
        applied.edit().putString("PREF_KEY_CENTER_CONTROL_APPLY", "diy_1~1").commit()
        PreferenceHolder.instance.putBoolean(context, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED", true)

        val intent = Intent(context, MyThemeActivity::class.java).putExtra("extra_initial_source_type", ContentType.DIY_CONTROL.typeId)
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup().get()
        // page is a lambda, so each use reads the pager's current fragment again instead of
        // keeping a reference to one fragment.
        val page = { activity.getPagerAdapter().fragments.get(activity.currentPage) as DownloadControlFragment }
        awaitTrue { page().diyAdapter.itemCount == 2 }
        assertEquals(2, page().diyAdapter.itemCount)
        activity.getBinding().editIcon!!.performClick()
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that have no view yet.
        val list = layOut(page().binding.recyclerView as RecyclerView)
        // The row is found by key rather than a fixed position, so the test does not depend on
        // list order.
        list.findViewHolderForAdapterPosition(page().diyAdapter.items.indexOfFirst { it.key == "diy_1" })!!.itemView.performClick()
        page().binding.actionView.performClick()
        // The wait that follows covers both the list shrinking to one item and both preferences
        // being cleared.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_dialog_delete)!!.performClick()
        awaitTrue { page().diyAdapter.itemCount == 1 && applied.getString("PREF_KEY_CENTER_CONTROL_APPLY", null) == "" &&
            !PreferenceHolder.store.getBooleanPreference(context, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED") }

        assertFalse(File(root, "diy_1~1").exists())
        assertTrue(File(root, "diy_2~1").exists())
        assertEquals(listOf("diy_2"), page().diyAdapter.items.map { it.key })
        // The applied key is cleared to an empty string rather than removed, so it is read with a
        // null default to tell the two cases apart.
        assertEquals("", applied.getString("PREF_KEY_CENTER_CONTROL_APPLY", null))
        assertFalse(PreferenceHolder.store.getBooleanPreference(context, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED"))
    }
}
