/*
 * Checks the two ways the launcher screen hands over. With no interstitial filling, it waits out
 * the first-open loading timeout from remote config, then starts the main screen with its launch
 * extras and finishes. With the open page switched on in remote config, it starts the guide screen
 * after about two seconds instead. Each wait is bracketed: just before the deadline nothing has
 * started, and just after it the next activity has.
 */
package com.live.wallpaper.theme.background.launcher.free

import android.os.Looper
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StartNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigSnapshot
import unnamed.RemoteConfigManager
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherScreenHandsOverToMainActivityWithItsExtras() {
        // The extra is checked again on the started intent, which shows that launch extras carry
        // over.
        val launch = android.content.Intent(android.content.Intent.ACTION_MAIN).putExtra("targetType", 71)
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()

        // The application's start ran first, on a fresh install.
        assertTrue(ThemeApplication.isFirstLaunch)
        // No interstitial fills, so the start waits out the first-open loading timeout.
        val timeout = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFirstOpenLoadingTimeout()
        // With a timeout of 5 seconds, for example, the clock first moves to 4 s and nothing must
        // have started. Two more seconds reach 6 s, which is past the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(timeout - 1L))
        assertNull(shadowOf(start).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(start).nextStartedActivity
        assertEquals("$PACKAGE.activity.MainActivity", next.component!!.className)
        assertEquals(71, next.getIntExtra("targetType", -1))
        assertTrue(start.isFinishing)
        // The launching flag must be cleared once the handover is done.
        assertTrue(!ThemeApplication.isLaunching)
    }

    @Test
    fun withTheOpenPageOnTheStartOpensTheGuideAfterItsWait() {
        val activated = RemoteConfigManager.getInstance().firebaseRemoteConfig.activatedConfigs
        val before = activated.get()
        activated.put(ConfigSnapshot(mapOf("android_open_page_show" to "on"), Date(1)))
        try {
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // The two waits are 1900 ms and then 200 ms more, so the guide must start between 1.9
            // s and 2.1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
            assertNull(shadowOf(start).nextStartedActivity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val guide = shadowOf(start).nextStartedActivity
            assertEquals(StartNavigationActivity::class.java.name, guide.component!!.className)
            // The deadline is passed as an absolute wall-clock time that still lies in the future,
            // so the guide can carry on the remaining loading wait.
            assertTrue(guide.getLongExtra("first_open_loading_deadline_ms", 0L) > System.currentTimeMillis())
            assertTrue(start.isFinishing)
        } finally {
            // Restores the snapshot that was active before, so other tests see the original remote
            // config.
            activated.put(before)
        }
    }

    companion object {
        const val PACKAGE = "com.live.wallpaper.theme.background.launcher.free"
    }
}
