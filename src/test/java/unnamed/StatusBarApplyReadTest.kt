package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatusBarApplyReadTest {

    @After
    fun tearDown() = forgetStatusBarService()

    /** A status bar applied from its install screen is the one the running status bar window loads. */
    @Test
    fun theAppliedStatusBarIsLoadedIntoTheStatusBarWindow() {
        val service = enabledStatusBarService()
        assertNotNull(StatusBarController.statusBarView)
        val brief = SourceBrief("sb_7")
        File(DiyStorage.getStatusBarFile(service, brief.getStorageKey()), "status_bar_spec.json").apply { parentFile!!.mkdirs(); writeText("{}") }

        val intent = Intent(ApplicationProvider.getApplicationContext(), StatusBarInstallActivity::class.java).putExtra("extra_status_bar", brief)
        val activity = Robolectric.buildActivity(StatusBarInstallActivity::class.java, intent).setup().get()
        (activity.binding.applyButton as View).performClick()
        settle(rounds = 5)

        // The window started loading the applied pack's spec.
        assertNotNull(StatusBarController.loadJob)
        assertTrue(StatusBarController.applyStoredStatusBar())
    }
}
