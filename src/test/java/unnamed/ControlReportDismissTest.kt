/*
 * Runs the control screen under Robolectric with a SourceBrief keyed "ctl_5" under EXTRA_CONTROL,
 * and checks that the report button is disabled while the report dialog is open and enabled again
 * after the dialog is dismissed.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ControlReportDismissTest {

    /** The control screen's report button is off while its report dialog shows, and usable again once the dialog closes. */
    @Test
    fun closingTheReportDialogReenablesTheReportButton() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ControlActivity::class.java)
            .putExtra("EXTRA_CONTROL", SourceBrief("ctl_5"))
        val activity = Robolectric.buildActivity(ControlActivity::class.java, intent).setup().get()
        val report = activity.binding.reportButton as View

        report.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // getLatestDialog returns the most recently shown dialog, so it is read right after the
        // click, and the type check rules out any earlier dialog.
        assertTrue(dialog is ReportDialog)
        assertFalse(report.isEnabled)

        dialog.dismiss()
        // settle is given three rounds before the enabled check, so the assertion runs after the
        // dismissal has had time to take effect.
        settle(rounds = 3)
        assertTrue(report.isEnabled)
    }
}
