/*
 * Saves an 8x8 JPEG named after the app's own launcher label into a DIY icon pack folder, opens
 * the DIY icon editor on that pack, and checks that the save button turns off when the first row's
 * checkbox is clicked.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Unchecking a DIY icon row's box, the only chosen icon, turns save off. */
@RunWith(RobolectricTestRunner::class)
class IconRowClickHandlerTest {

    @Test
    fun aRowsBoxDrivesSave() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val label = ownLauncherLabel(app)
        DiyStorage.iconDiyDirCache = "" // a cached dir of an earlier test's sandbox
        val packDir = DiyStorage.getIconDiyFile(app, "picked").apply { mkdirs() }
        // The image goes into the pack folder before the editor is opened, so it is already on
        // disk when the editor loads the pack.
        File(packDir, "$label.jpg").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val activity = diyIconEditor("picked")
        val list = activity.fragment!!.binding.rvIcons
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView }
        // A RecyclerView has no view holder for a position until it is laid out, so the window is
        // laid out again before each check.
        awaitTrue { layOut(activity.window.decorView); row() != null }
        val save = activity.findViewById<View>(R.id.icon_pack_diy_save)!!
        // This is the starting state: with the icon picked, save is on.
        assertTrue(save.isEnabled)

        row()!!.findViewById<CheckBox>(R.id.icon_select)!!.performClick()
        assertFalse(save.isEnabled)
    }
}
