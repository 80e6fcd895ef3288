/*
 * Installs a package with a launcher activity in the shadow package manager and sends the widget's
 * open-package broadcast to WidgetSmallProvider. It then follows the resulting ShortcutActivity
 * until that activity starts the package's launcher activity and finishes.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutActivityTest {

    @Test
    fun aWidgetsAppLinkOpensTheLinkedApp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pkg = "com.example.notes"
        val launcher = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(context.packageManager)
        // The installed package plus a MAIN/LAUNCHER filter on Main make that component the app's
        // launcher entry, which is what the shortcut screen is expected to start.
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, android.content.IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })

        // The widget's app link reaches the provider, which opens the shortcut screen.
        WidgetSmallProvider().onReceive(context, Intent("com.themekit.widgets.themes.open.pkg").putExtra("EXTRA_PKG", pkg))
        // The provider starts the activity through the application context, so it is read from
        // that context's shadow.
        val shortcut = shadowOf(context).nextStartedActivity
        assertEquals(ShortcutActivity::class.java.name, shortcut.component!!.className)

        val activity = Robolectric.buildActivity(ShortcutActivity::class.java, shortcut).setup().get()
        val launched = shadowOf(activity).nextStartedActivity
        assertEquals(launcher, launched.component)
        // The shortcut screen only relays: it finishes right after starting the app.
        assertTrue(activity.isFinishing)
    }
}
