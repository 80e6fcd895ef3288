package com.live.wallpaper.theme.background.launcher.free

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.settle

/** The application's start task runs with the application: on a fresh install it stores the install time. */
@RunWith(RobolectricTestRunner::class)
class AppStartTaskTest {
    @Test
    fun aFreshInstallStoresItsInstallTime() {
        val app = ApplicationProvider.getApplicationContext<ThemeApplication>()
        assertTrue(ThemeApplication.isFirstLaunch)
        val prefs = app.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
        settle(100) { prefs.contains("app_install_time") }
        assertTrue(prefs.getLong("app_install_time", 0L) > 0L)
    }
}
