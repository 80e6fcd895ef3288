package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A DIY icon row's picture tapped: the picked, cropped picture shows on the row, is kept in the pack's folder and can be saved. */
@RunWith(RobolectricTestRunner::class)
class DiyIconRowPictureTest {

    @Test
    fun aPickedPictureShowsOnTheRowAndIsKeptInThePack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val label = ownLauncherLabel(app)
        DiyStorage.iconDiyDirCache = "" // a cached dir of an earlier test's sandbox
        val activity = diyIconEditor("pictured")
        val editor = activity.fragment!!
        awaitTrue { editor.adapter.items.any { (it as DiyIconPackItem).packageName == app.packageName } }
        val at = editor.adapter.items.indexOfFirst { (it as DiyIconPackItem).packageName == app.packageName }
        val picture = { editor.binding.rvIcons.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<ImageView>(R.id.target) }
        awaitTrue { layOut(activity.window.decorView); picture() != null }

        picture()!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        assertTrue(pick.intent.getBooleanExtra("extra.crop", false))
        // The picker hands back its cropped picture, a file in its own folder.
        val cropped = File(app.cacheDir, "cropped.jpg")
        cropped.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cropped)))

        val kept = File(DiyStorage.getIconDiyFile(app, "pictured"), "$label.jpg")
        assertTrue(kept.length() > 0)
        awaitTrue { layOut(activity.window.decorView); picture()?.drawable is BitmapDrawable }
        assertTrue(picture()!!.drawable is BitmapDrawable) // the row's placeholder is a drawn shape
        assertTrue(activity.findViewById<View>(R.id.icon_pack_diy_save)!!.isEnabled)
    }
}
