/*
 * Drives WindowController's pull bar and panel from the accessibility service under Robolectric.
 * startService sets things up as they are after a first apply: the service is enabled, the
 * centre-control preference is on, the pack name is saved and loaded into
 * DiyControllerConfigModel, and WindowController holds the service's context and window manager.
 * The tests then feed pull gestures and idle the main looper, so the panel's posted work runs
 * before each check. tearDown clears this static state because it would otherwise carry into the
 * next test.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WindowControllerTest {

    @After
    fun tearDown() {
        WindowController.reset()
        WindowController.context = null
        WindowController.windowManager = null
        DiyControllerThemeHelper.useDiyConfig = false
        DiyControllerConfigModel.key = ""
    }

    /**
     * applied is the pack name to record, and an empty name stands for no applied pack, as the
     * second test uses.
     */
    private fun startService(applied: String): CenterControllerAccessibilityService {
        val service = Robolectric.buildService(CenterControllerAccessibilityService::class.java).create().get()
        // The secure setting lists the service as enabled, in the form package/class.
        Settings.Secure.putString(service.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            service.packageName + "/" + CenterControllerAccessibilityService::class.java.name)
        PreferenceHolder.instance.putBoolean(service, "PREF_KEY_CENTER_CONTROL", true)
        service.getSharedPreferences("centerController", Context.MODE_PRIVATE).edit()
            .putString("PREF_KEY_CENTER_CONTROL_APPLY", applied).commit()
        // The applied pack's config is already loaded, as after a first apply.
        DiyControllerThemeHelper.useDiyConfig = true
        DiyControllerConfigModel.key = applied
        WindowController.context = service
        WindowController.windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return service
    }

    @Test
    fun pullingTheBarPastHalfwayOpensThePanelAndABriefPullDoesNot() {
        startService("diy_test")
        WindowController.showPullBar()
        assertTrue(WindowController.isAttached(WindowController.pullView))

        // The first pull attaches the panel window and starts a session.
        WindowController.handlePullGesture(10f, 0, true, true)
        assertNotNull(WindowController.centerView)
        assertTrue(WindowController.panelActive)

        // A release at a small pull hides the panel again.
        WindowController.handlePullGesture(1f, 1, true, true)
        // Runs the tasks posted to the main looper within one second, so the hide has finished
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(WindowController.panelActive)

        // A release past the midpoint opens it.
        WindowController.handlePullGesture(10f, 0, true, true)
        // At 100,000 pixels the release lies far past the midpoint of any real screen.
        WindowController.handlePullGesture(100_000f, 1, true, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(WindowController.panelActive)
        assertTrue(WindowController.centerView!!.panelShown)
    }

    @Test
    fun noPullBarWithoutAnAppliedControlPack() {
        startService("")
        WindowController.showPullBar()
        assertNull(WindowController.pullView)
    }
}
