package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

        views.labelTwo.performClick()

        val prefs = context.getSharedPreferences("ad_mediation_prefs", 0)
        assertFalse(prefs.getBoolean("PREF_KEY_WEATHER_UNIT_C", true))
        assertTrue(views.labelTwo.isSelected)
        assertFalse(views.labelTwo.isEnabled)
        assertTrue(views.labelOne.isEnabled)
    }

    @Test
    fun clearingTheCacheEmptiesTheImageDiskCache() {
        // Glide is one per process: its disk cache lies in the cache folder of the context it was made with.
        val cached = java.io.File(com.bumptech.glide.Glide.get(context).context.cacheDir, "image_manager_disk_cache/entry.0").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.binding!!.titleTwo.performClick()

        unnamed.awaitTrue { !cached.exists() }
        assertFalse(cached.exists())
    }
}
