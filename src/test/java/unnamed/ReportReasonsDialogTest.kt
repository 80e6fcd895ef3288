/*
 * Opens ThemeActivity on a brief named "Rep", clicks its report button and takes the newest dialog
 * as a ReportDialog. While it shows, the button is disabled and the title is report_dialog_title
 * filled with the theme string. Clicking the nosa reason must start FeedbackSubmitActivity in a
 * new task with a FeedbackMode of code "nudity_sexual" and submitSource 1, close the dialog and
 * enable the button again.
 */
package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportReasonsDialogTest {

    /** A theme page's report lists the reasons; picking one opens the feedback screen on that reason, closes the dialog and re-enables the report button. */
    @Test
    fun aPickedReasonOpensFeedbackOnThatReason() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeActivity::class.java)
            .putExtra("EXTRA_THEME", SourceBrief("rep_theme").apply { name = "Rep" })
        val activity = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        val report = activity.binding!!.reportButton
        // Drops intents started during setup, so the next one read is the one the reason click
        // started.
        shadowOf(activity).clearNextStartedActivities()

        report.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ReportDialog
        assertTrue(dialog.isShowing)
        // Disabled while the dialog shows; the last assert checks that picking a reason turns it
        // back on.
        assertFalse(report.isEnabled)
        assertEquals(activity.getString(com.themekit.widgets.themes.R.string.report_dialog_title, activity.getString(com.themekit.widgets.themes.R.string.theme)),
            (dialog.binding.title as TextView).text.toString())

        (dialog.binding.nosa as TextView).performClick()
        // settle with no done check always runs all three rounds, each idling the looper and
        // sleeping 10 ms.
        settle(rounds = 3)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackSubmitActivity::class.java.name, started.component!!.className)
        // A non-zero masked value means FLAG_ACTIVITY_NEW_TASK is among the intent's flags.
        assertNotEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val mode = started.getSerializableExtra("status") as FeedbackMode
        assertEquals("nudity_sexual", mode.code)
        assertEquals(1, mode.submitSource)
        assertFalse(dialog.isShowing)
        assertTrue(report.isEnabled)
    }
}
