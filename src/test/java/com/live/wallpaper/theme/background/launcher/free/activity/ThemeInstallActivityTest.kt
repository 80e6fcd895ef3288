/*
 * Robolectric tests for the theme install screen, which reads a theme from its "key" extra. The
 * first test waits through settle until the tab adapter's first tab is the still wallpaper. It
 * then checks that the adapter's tab list matches the tab layout and clicks the primary button.
 * Billing reports the theme unpaid, so that click leaves a pending install and starts VipActivity.
 * The second test builds the screen with no extra.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ContentType
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class ThemeInstallActivityTest {

    /**
     * Application context; only the first test uses it, to build its intent.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aThemeKeyShowsOneTabPerPart() {
        val intent = Intent(context, ThemeInstallActivity::class.java).putExtra("key", "t1~abc")
        val activity = Robolectric.buildActivity(ThemeInstallActivity::class.java, intent).setup().get()
        // Once the theme's files are checked, the tabs follow the configured order (wallpaper, icon, widget).
        settle(100) { activity.getTabAdapter().tabs[0].first == ContentType.STILL_WALLPAPER }

        val tabs = activity.getTabAdapter().tabs.map { it.first }
        assertEquals(listOf(ContentType.STILL_WALLPAPER, ContentType.ICON, ContentType.WIDGET), tabs)
        // The tab layout must hold one tab per adapter entry, three here.
        assertEquals(3, activity.binding!!.tabLayout.tabCount)

        // The theme is locked (billing answers unpaid): install asks for the unlock on the VIP screen.
        activity.binding!!.primaryButton.performClick()
        assertTrue(activity.isPendingInstall())
        assertEquals(VipActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAKeyTheScreenCloses() {
        val activity = Robolectric.buildActivity(ThemeInstallActivity::class.java).setup().get()
        // With no "key" extra, the activity finishes itself during setup.
        assertTrue(activity.isFinishing)
    }
}
