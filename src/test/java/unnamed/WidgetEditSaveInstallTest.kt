/*
 * Opens WidgetEditActivity for a type 9 entity, taps save and checks that the editor closes and
 * starts WidgetInstallActivity with the same entity. The activity controller is used inside use,
 * so it is closed when the block ends.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetEditSaveInstallTest {

    /** Saving a count-image widget (type 9, the kind the editor is for) closes the editor and goes on to the install page, not back into the editor. */
    @Test
    fun savingACountImageWidgetOpensTheInstallPage() {
        // The entity travels as a serializable extra under the key both activities read.
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetEditActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("count~1", -1, 1, 9))
        Robolectric.buildActivity(WidgetEditActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<View>(R.id.widget_edit_save)!!.performClick()
            // Saving finishes the activity asynchronously, so isFinishing is polled up to 40
            // times, 25 ms apart.
            settle(40, pause = 25) { activity.isFinishing }
            assertTrue(activity.isFinishing)
            // nextStartedActivity is the intent the editor started, read from the activity's
            // shadow.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WidgetInstallActivity::class.java.name, next.component!!.className)
            // The type must survive the hand-off unchanged, so the install page gets 9.
            assertEquals(9, (next.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity).type)
        }
    }
}
