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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeleteAppliedDiyControlTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Deleting the applied, watermarked DIY control clears the applied control and its watermark flag. */
    @Test
    fun deletingTheAppliedDiyControlClearsItsWatermark() {
        DiyStorage.controlDiyDirCache = "" // dirs cached by an earlier test's sandbox
        File(DiyStorage.getControlDiyFile(context, ""), "diy_1~9").apply { mkdirs(); File(this, "preview.jpg").writeBytes(ByteArray(8)) }
        context.getSharedPreferences("centerController", Context.MODE_PRIVATE).edit().putString("PREF_KEY_CENTER_CONTROL_APPLY", "diy_1~9").commit()
        PreferenceHolder.instance.putBoolean(context, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED", true)

        val intent = Intent(context, MyThemeActivity::class.java).putExtra("extra_initial_source_type", ContentType.DIY_CONTROL.typeId)
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup().get()
        awaitTrue { (activity.getPagerAdapter().fragments.get(activity.currentPage) as? DownloadControlFragment)?.diyAdapter?.itemCount == 1 }
        val page = activity.getPagerAdapter().fragments.get(activity.currentPage) as DownloadControlFragment
        page.onItemsChanged() // delete mode
        val list = layOut(page.binding.recyclerView as RecyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.binding.actionView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_dialog_delete)!!.performClick()
        awaitTrue { context.getSharedPreferences("centerController", Context.MODE_PRIVATE).getString("PREF_KEY_CENTER_CONTROL_APPLY", null) == "" &&
            !PreferenceHolder.store.getBooleanPreference(context, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED") }

        assertEquals("", context.getSharedPreferences("centerController", Context.MODE_PRIVATE).getString("PREF_KEY_CENTER_CONTROL_APPLY", null))
        assertFalse(PreferenceHolder.store.getBooleanPreference(context, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED"))
    }
}
