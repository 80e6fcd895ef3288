/*
 * Checks that Settings opens HelpActivity, that the page's ad banner hides when the shared premium
 * state turns true, and that its back control finishes the page.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.view.View
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.IapManager

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @After
    fun unpaid() {
        // premiumState is process-wide, so it is reset after each test to keep later tests unpaid.
        IapManager.premiumState.value = false
    }

    @Test
    fun settingsHelpOpensTheHelpPageWhoseBannerGoesOnceAdsAreRemoved() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding!!.captionFour.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        val banner = activity.findViewById<View>(R.id.help_ad_banner)!!
        // As when an ad is shown; removing ads takes the banner away.
        banner.visibility = View.VISIBLE
        // Setting the value is enough: the banner is expected to be gone at once, with no looper
        // idle in between.
        IapManager.premiumState.value = true
        assertEquals(View.GONE, banner.visibility)

        activity.findViewById<View>(R.id.help_back)!!.performClick()
        assertEquals(true, activity.isFinishing)
    }
}
