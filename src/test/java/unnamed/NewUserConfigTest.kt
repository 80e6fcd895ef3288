/*
 * Waits for the stored install time, then puts an AI switch JSON into the activated remote config.
 * It reads the AI image's visibility on the main wallpaper tab twice: once with the fresh install
 * time, and once after moving the install time two days back and clearing the cached values. The
 * finally block restores the earlier config and clears aiCache, even if an assertion fails.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

// Remote config's new_user blocks hold for the first 24 hours after install (the install time the
// start task stores), its old_user blocks after that: here the wallpaper tab's AI entry.
@RunWith(RobolectricTestRunner::class)
class NewUserConfigTest {
    @Before
    fun forgetCachedTimes() {
        // Zeroing the cached install time and clearing aiCache keep values from an earlier read
        // out of this test.
        ThemeApplication.installTime = 0L
        RemoteConfigManager.getInstance().aiCache = null
    }

    @Test
    fun newUserBlockOnInstallDayOldUserBlockTwoDaysOn() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ad_mediation_prefs", 0)
        settle(100) { prefs.contains("app_install_time") }
        prefs.edit().putBoolean("PREF_KEY_AI_POP", true).commit()
        val activated = RemoteConfigManager.getInstance().firebaseRemoteConfig.activatedConfigs
        // The earlier activated config is kept so the finally block can put it back.
        val before = activated.get()
        activated.put(ConfigSnapshot(mapOf("android_ai_switch" to
            "{\"new_user\":{\"ai_control\":true},\"old_user\":{\"ai_control\":false}}"), Date(7)))
        try {
            assertEquals(View.VISIBLE, mainWallpaperTab().binding.aiImg.visibility)

            // Two days is 2 × 86,400,000 ms, which puts the install past the 24-hour new-user
            // window.
            prefs.edit().putLong("app_install_time", System.currentTimeMillis() - 2 * 86_400_000L).commit()
            forgetCachedTimes()
            assertEquals(View.GONE, mainWallpaperTab().binding.aiImg.visibility)
        } finally {
            activated.put(before)
            RemoteConfigManager.getInstance().aiCache = null
        }
    }
}
