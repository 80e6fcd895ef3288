/*
 * Runs SettingsActivity on a plain Application, so none of the program's app-level setup runs. The
 * tests cover the temperature unit choice, the widget-to-icon switch with its hint dialog, and
 * cache clearing. The unit and the switch are read back from the ad_mediation_prefs preferences.
 * The switch is also read from Try2InstallIconActivity.iconMode, which is process-wide and reset
 * at the end.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun choosingFahrenheitStoresTheUnitAndSwapsTheOptions() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val views = activity.binding!!
        // Celsius is the default: only Fahrenheit can be chosen.
        assertTrue(views.labelTwo.isEnabled)

        // Choosing Fahrenheit stores false under PREF_KEY_WEATHER_UNIT_C, marks that label
        // selected and disabled, and enables the Celsius label.
        views.labelTwo.performClick()

        val prefs = context.getSharedPreferences("ad_mediation_prefs", 0)
        assertFalse(prefs.getBoolean("PREF_KEY_WEATHER_UNIT_C", true))
        assertTrue(views.labelTwo.isSelected)
        assertFalse(views.labelTwo.isEnabled)
        assertTrue(views.labelOne.isEnabled)
    }

    /** The widget-to-icon switch starts off, as the icon install reads it; turned on through its hint, it is stored where the install reads it. */
    @Test
    fun widgetToIconSwitchFollowsTheInstallsStore() {
        val prefs = context.getSharedPreferences("ad_mediation_prefs", 0)
        // Removing the key gives the default-off state whatever an earlier test stored; commit
        // writes it synchronously, before the activity reads it.
        prefs.edit().remove("ICON_REPLACE_WIDGET_MODE").commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val toggle = activity.binding!!.toggleOne
        assertFalse(toggle.isChecked)

        toggle.performClick()
        // The hint is shown through the fragment manager, and idling lets that transaction run so
        // the tag lookup finds it.
        ShadowLooper.idleMainLooper()
        val hint = activity.supportFragmentManager.findFragmentByTag("icon_change_widget_hint") as DialogFragment
        (hint.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(toggle.isChecked)
        assertTrue(prefs.getBoolean("ICON_REPLACE_WIDGET_MODE", false))
        // Turning the switch on also sets iconMode to 2; it is reset to -1 because the value
        // outlives the test.
        assertEquals(2, Try2InstallIconActivity.iconMode)
        Try2InstallIconActivity.iconMode = -1
    }

    @Test
    fun clearingTheCacheEmptiesTheImageDiskCache() {
        // Glide is one per process: its disk cache lies in the cache folder of the context it was made with.
        val cached = java.io.File(com.bumptech.glide.Glide.get(context).context.cacheDir, "image_manager_disk_cache/entry.0").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.binding!!.titleTwo.performClick()

        // Clearing completes later, so the test waits until the cached file is gone.
        unnamed.awaitTrue { !cached.exists() }
        assertFalse(cached.exists())
    }
}
