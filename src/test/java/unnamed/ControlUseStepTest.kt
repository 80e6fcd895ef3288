/*
 * Two Robolectric tests check enable steps of the control setup. One covers the wallpaper status
 * bar install's guide, whose first step sends the user to the accessibility settings. The other
 * covers the permissions screen's battery step, which asks for a battery-optimisation exemption
 * and then shows it as granted. Both tests locate the step's view through the fragment manager,
 * click its setting button and read the started intent's action from the activity's shadow.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ControlUseStepTest {

    /**
     * The wallpaper status bar install opens on its wallpaper page (of two tabs); its guide's first page is the
     * accessibility step in the status bar's wording, whose button opens the accessibility settings.
     */
    @Test
    fun statusBarGuideFirstStepOpensAccessibilitySettings() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperStatusBarInstallActivity::class.java)
            .putExtra("key", "wp_1~2")
        val activity = Robolectric.buildActivity(WallpaperStatusBarInstallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(2, activity.binding.tab.tabCount)
        // Pager index 1, the second of the two tabs, is the wallpaper page the screen must open
        // on.
        assertEquals(1, activity.binding.pager.currentItem)

        activity.binding.guide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is UseControlDialog)

        // The guide's steps are StepFragments in the activity's own fragment manager. first()
        // takes the earliest, which must be the accessibility step with step_1_layout shown.
        val step = activity.supportFragmentManager.fragments.filterIsInstance<StepFragment>().first()
        val page = step.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.step_1_layout)!!.visibility)
        // The expected text is status_bar_open_acc_subtitle rather than open_acc_subtitle, which
        // checks the status bar's wording and not the control centre's.
        assertEquals(activity.getString(R.string.status_bar_open_acc_subtitle), page.findViewById<TextView>(R.id.sub_title)!!.text.toString())

        page.findViewById<View>(R.id.setting)!!.performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * The battery step names its row, hides the auto-start row where the phone has no auto-start page, and its button asks
     * for the battery exemption (the system's page closes at once for an app without REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
     * once it is given, the step shows it on return.
     */
    @Test
    fun batteryStepRequestsBatteryExemption() {
        // The controller is kept as well as the activity, so the test can pause and resume the
        // screen later.
        val screen = Robolectric.buildActivity(ControlPermissionsActivity::class.java).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The battery step lives in control_permissions_step2. Its title and setting views are
        // looked up through the bat_opt row, because other rows may hold views with the same ids.
        val page = activity.supportFragmentManager.findFragmentById(R.id.control_permissions_step2)!!.requireView()
        val row = page.findViewById<View>(R.id.bat_opt)!!
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.step_2_layout)!!.visibility)
        assertEquals(activity.getString(R.string.bat_opt), row.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.auto_start_click)!!.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.card_layout)!!.visibility)

        row.findViewById<View>(R.id.setting)!!.performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        // GET_PERMISSIONS fills requestedPermissions from the app's manifest, so the exemption
        // request's permission must appear there.
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in declared)

        // Marking the package exempt on the PowerManager shadow and then pausing and resuming
        // mirrors the user coming back from the system page, when the step reads its state again.
        shadowOf(activity.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(activity.packageName, true)
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val button = row.findViewById<TextView>(R.id.setting)!!
        assertEquals(activity.getString(R.string.enabled), button.text.toString())
        // Once the exemption is granted, the button reads enabled and is disabled, so it cannot
        // send the request again.
        assertFalse(button.isEnabled)
    }
}
