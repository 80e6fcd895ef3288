/*
 * Presses two apply buttons under Robolectric and reads the dialog they show through
 * ShadowDialog.getLatestDialog, checking that it is an ApplySuccessDialog whose source names the
 * applied content type. The DIY control test marks the accessibility service as enabled in secure
 * settings before the click. The status bar test starts from a running status bar service and a
 * spec file written where DiyStorage keeps that pack. Idling the main looper runs the work the
 * activities posted before the dialog is looked up, and tearDown drops the status bar service so
 * the next test starts without it.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApplySuccessDialogShownTest {

    @After
    fun tearDown() = forgetStatusBarService()

    /** Applying a DIY control with the control centre on shows the apply-success dialog of a DIY control. */
    @Test
    fun aDiyControlAppliedShowsTheApplySuccessDialog() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiyControlPreviewActivity::class.java)
            .putExtra("extra_control_diy", SourceBrief("diy_8"))
        val activity = Robolectric.buildActivity(DiyControlPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // An enabled-services entry is the package name, a slash, then the service class name; it
        // is written after setup and before the apply click.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            activity.packageName + "/" + CenterControllerAccessibilityService::class.java.name)

        activity.binding.btnApply.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as ApplySuccessDialog
        assertTrue(dialog.isShowing)
        assertEquals(ContentType.DIY_CONTROL, dialog.source)
    }

    /** A status bar applied from its install screen is the one the running status bar window loads, and the status bar's apply-success dialog shows. */
    @Test
    fun aStatusBarAppliedIsLoadedAndShowsTheApplySuccessDialog() {
        val service = enabledStatusBarService()
        assertNotNull(StatusBarController.statusBarView)
        val brief = SourceBrief("sb_8")
        // Writes a minimal "{}" status_bar_spec.json into the storage folder for sb_8's key,
        // creating the parent folders first, so the pack has a spec file to apply.
        File(DiyStorage.getStatusBarFile(service, brief.getStorageKey()), "status_bar_spec.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), StatusBarInstallActivity::class.java).putExtra("extra_status_bar", brief)
        val activity = Robolectric.buildActivity(StatusBarInstallActivity::class.java, intent).setup().get()

        (activity.binding.applyButton as View).performClick()
        settle(rounds = 5)

        val dialog = ShadowDialog.getLatestDialog() as ApplySuccessDialog
        assertTrue(dialog.isShowing)
        assertEquals(ContentType.DIY_STATUS_BAR, dialog.source)
        // The window started loading the applied pack's spec.
        assertNotNull(StatusBarController.loadJob)
        assertTrue(StatusBarController.applyStoredStatusBar())
    }
}
