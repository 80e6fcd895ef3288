/*
 * Follows one icon install from DiyStorage.launchInstallIcon to a pinned shortcut. The test writes
 * an 8 x 8 JPEG into the app's files dir and passes it to launchInstallIcon with a pack item
 * naming the app's own package. It checks that the started intent targets Try2InstallIconActivity,
 * then builds that activity from the same intent. It polls ShortcutManager until a shortcut is
 * pinned and checks its label and target package. Finally it checks the success toast, which
 * appears after the main looper is advanced by three seconds.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.themekit.widgets.themes.R
import unnamed.DiyIconPackItem
import unnamed.DiyStorage
import java.io.File
import java.time.Duration
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class Try2InstallIconActivityTest {
    /**
     * Launcher permission that the test expects the manifest to request, then grants through the
     * shadow application.
     */
    private val INSTALL_SHORTCUT = "com.android.launcher.permission.INSTALL_SHORTCUT"

    /** A pack icon's install opens the install screen, which asks the launcher to pin the app's shortcut under the icon. */
    @Test
    fun installScreenPinsTheIconShortcut() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A declared normal permission is granted at install.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // Fails early if the manifest stops requesting the permission, before any install is
        // tried.
        assertTrue(INSTALL_SHORTCUT in declared)
        shadowOf(app).grantPermissions(INSTALL_SHORTCUT)
        val iconFile = File(app.filesDir, "Maps.jpg")
        iconFile.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Naming the test app's own package gives the label lookup and the shortcut's intent a
        // package that exists.
        val item = DiyIconPackItem("Maps", app.packageName, enabled = true)
        DiyStorage.launchInstallIcon(app, item, iconFile, "icon_1")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Try2InstallIconActivity::class.java.name, started.component!!.className)

        Robolectric.buildActivity(Try2InstallIconActivity::class.java, started).setup()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        // The pin is not there yet when setup returns, so settle keeps checking, with pause = 20
        // between tries, until a pinned shortcut shows up.
        settle(100, pause = 20) { shortcuts.pinnedShortcuts.isNotEmpty() }
        // Under the app's label, looked up by the install.
        assertEquals(listOf(app.packageManager.getApplicationLabel(app.applicationInfo).toString()), shortcuts.pinnedShortcuts.map { it.shortLabel.toString() })
        // single() also fails unless exactly one shortcut was pinned.
        assertEquals(app.packageName, shortcuts.pinnedShortcuts.single().intent!!.`package`)
        // The result is told 3 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(app.getString(R.string.set_successful), ShadowToast.getTextOfLatestToast())
    }
}
