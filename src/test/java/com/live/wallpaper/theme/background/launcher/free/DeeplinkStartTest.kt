/*
 * Follows a deferred deep link that is written to the analytics preferences while the launcher
 * screen is showing. The link's type and category become the pending jump target. A flag, the
 * install channel and the list key are stored in the ad mediation preferences. A main screen
 * opened afterwards stays on its first tab even though a remote config value asks for another tab.
 * clearTarget resets the static jump target and both launch flags after each test, because they
 * persist in the process.
 */
package com.live.wallpaper.theme.background.launcher.free

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.themekit.widgets.themes.R
import unnamed.ConfigSnapshot
import unnamed.RemoteConfigManager
import java.util.Date
import unnamed.DeeplinkHelper
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class DeeplinkStartTest {

    @After
    fun clearTarget() {
        DeeplinkHelper.clearJumpTarget()
        ThemeApplication.launchFlag = false
        StartActivity.launchFlag = false
    }

    @Test
    fun googleDeferredDeeplinkArrivingAtStartIsKeptForItsTabReportsTheChannelAndKeepsTheFirstTab() {
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        // Firebase Analytics writes the deferred link while the launcher shows.
        start.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit()
            .putString("deeplink", "themekit://allcontent?type=wallpaper&categorykey=anime&utm_source=google&utm_medium=cpc")
            .commit()

        // No looper is run between the commit and this check, so the link must already have been
        // picked up when it was written.
        assertEquals(JumpTargetData("wallpaper", "anime"), DeeplinkHelper.jumpTarget)
        val prefs = start.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("PREF_DEFERRED_DEEPLINK", false))
        // The channel, then the link's list key, are stored off the main thread.
        settle(100, pause = 50) { prefs.getString("prefDefaultTaskListKey", null) != null }
        assertEquals("google", prefs.getString("pref_install_channel", null))
        assertEquals("anime", prefs.getString("prefDefaultTaskListKey", null))

        // Launched by the link, the new user's main screen stays on its first tab, not the remote new-user tab.
        val activated = RemoteConfigManager.getInstance().firebaseRemoteConfig.activatedConfigs
        // Activates a remote tab setting, so the check below shows that a launch from the link
        // keeps the first tab despite it.
        activated.put(ConfigSnapshot(mapOf("android_tab_when_open" to "{\"switch\":\"on\",\"model\":0,\"location\":2}"), Date(6)))
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.main, main.navController.currentDestination?.id)
        } finally {
            // Puts back an empty snapshot, so later tests in the process do not read the tab
            // setting.
            activated.put(ConfigSnapshot(emptyMap(), Date(0)))
        }
    }
}
