package com.live.wallpaper.theme.background.launcher.free

import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherScreenHandsOverToMainActivityWithItsExtras() {
        val launch = android.content.Intent(android.content.Intent.ACTION_MAIN).putExtra("targetType", 71)
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()

        // The application's start ran first, on a fresh install.
        assertTrue(ThemeApplication.isFirstLaunch)
        val next = shadowOf(start).nextStartedActivity
        assertEquals("$PACKAGE.activity.MainActivity", next.component!!.className)
        assertEquals(71, next.getIntExtra("targetType", -1))
        assertTrue(start.isFinishing)
        assertTrue(!ThemeApplication.isLaunching)
    }

    companion object {
        const val PACKAGE = "com.live.wallpaper.theme.background.launcher.free"
    }
}
