package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the app asks of the system is answered only for an app that declares the permission behind the ask. */
@RunWith(RobolectricTestRunner::class)
class SystemAskDeclaredTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun declared() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!

    /** Applying a still wallpaper calls WallpaperManager.setBitmap, which the system refuses without SET_WALLPAPER. */
    @Test
    fun stillWallpaperApplyMaySetTheWallpaper() {
        assertTrue(Manifest.permission.SET_WALLPAPER in declared())
    }

    /** The battery step asks for the exemption (the system's page closes at once for an app without
     *  REQUEST_IGNORE_BATTERY_OPTIMIZATIONS); once it is given, the step shows it on return. */
    @Test
    fun batteryStepAsksForAnExemptionTheSystemCanGive() {
        val screen = Robolectric.buildActivity(ControlPermissionsActivity::class.java).setup()
        val row = screen.get().supportFragmentManager.findFragmentById(R.id.control_permissions_step2)!!.requireView().findViewById<View>(R.id.bat_opt)!!
        row.findViewById<View>(R.id.setting)!!.performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(screen.get()).nextStartedActivity.action)
        assertTrue(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in declared())

        shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, true)
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val button = row.findViewById<TextView>(R.id.setting)!!
        assertEquals(app.getString(R.string.enabled), button.text.toString())
        assertFalse(button.isEnabled)
    }

    /** The do-not-disturb tile without access opens the access page, which lists only apps declaring
     *  ACCESS_NOTIFICATION_POLICY; with access given, the tile switches to priority only. */
    @Test
    fun doNotDisturbTileAsksForAccessTheAppCanBeGiven() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val home = HomeCenterControllerView(app)
        assertTrue(home.tryAdd(HomeCenterControllerModel(HomeCenterControllerType.DO_NOT_DISTURB)))
        home.selectControl(HomeCenterControllerType.DO_NOT_DISTURB)
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertTrue(Manifest.permission.ACCESS_NOTIFICATION_POLICY in declared())

        shadowOf(manager).setNotificationPolicyAccessGranted(true)
        home.selectControl(HomeCenterControllerType.DO_NOT_DISTURB)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, manager.currentInterruptionFilter)
    }
}
