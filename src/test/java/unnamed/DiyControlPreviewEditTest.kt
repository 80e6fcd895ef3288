/*
 * Opens the DIY control preview for the brief keyed "diy_5" and checks where its edit and download
 * buttons lead. It reads the started intents off the activity's shadow in the order they were
 * made.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiyControlPreviewEditTest {

    /** The preview's edit button opens the editor on this DIY control; its download button opens the saved ones. */
    @Test
    fun editOpensTheEditorAndDownloadOpensMyControls() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiyControlPreviewActivity::class.java)
            .putExtra("extra_control_diy", SourceBrief("diy_5"))
        val activity = Robolectric.buildActivity(DiyControlPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.editAction.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(DiyControlEditorActivity::class.java.name, editor.component!!.className)
        // The editor receives the brief's key under extra_control_diy_key, so it opens on the same
        // design, diy_5.
        assertEquals("diy_5", editor.getStringExtra("extra_control_diy_key"))

        activity.binding.download.performClick()
        // nextStartedActivity removes each intent it returns, so this second call sees the
        // download click's start and not the editor's.
        assertEquals(MyThemeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
