package com.live.wallpaper.theme.background.launcher.free

import android.content.Context
import android.content.Intent
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DeeplinkHelper
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class DeeplinkStartTest {

    @After
    fun clearTarget() = DeeplinkHelper.clearJumpTarget()

    @Test
    fun googleDeferredDeeplinkArrivingAtStartIsKeptForItsTabAndReportsTheChannel() {
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        // Firebase Analytics writes the deferred link while the launcher shows.
        start.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit()
            .putString("deeplink", "themekit://allcontent?type=wallpaper&categorykey=anime&utm_source=google&utm_medium=cpc")
            .commit()

        assertEquals(JumpTargetData("wallpaper", "anime"), DeeplinkHelper.jumpTarget)
        val prefs = start.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("PREF_DEFERRED_DEEPLINK", false))
        // The channel, then the link's list key, are stored off the main thread.
        settle(100, pause = 50) { prefs.getString("prefDefaultTaskListKey", null) != null }
        assertEquals("google", prefs.getString("pref_install_channel", null))
        assertEquals("anime", prefs.getString("prefDefaultTaskListKey", null))
    }
}
