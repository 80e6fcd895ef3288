package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The control centre's do-not-disturb ask is answered only for an app that declares the permission behind it. */
@RunWith(RobolectricTestRunner::class)
class SystemAskDeclaredTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun declared() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!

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
