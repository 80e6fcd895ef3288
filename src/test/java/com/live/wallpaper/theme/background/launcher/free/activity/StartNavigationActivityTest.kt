/*
 * Clicks the guide's Next button four times and checks that only the last click starts
 * VipActivity, tagged "first_open", and finishes the guide.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.widget.TextView
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartNavigationActivityTest {

    /** The first-open guide: three Next clicks turn its pages, the fourth opens the subscription page and closes the guide. */
    @Test
    fun fourthNextOpensSubscriptionPage() {
        val guide = Robolectric.buildActivity(StartNavigationActivity::class.java).setup().get()
        val next = guide.findViewById<TextView>(R.id.navNext)!!
        repeat(3) { next.performClick() }
        // Nothing has been started after three clicks, so those clicks only turn pages.
        assertNull(shadowOf(guide).nextStartedActivity)
        next.performClick()
        val vip = shadowOf(guide).nextStartedActivity
        assertEquals(VipActivity::class.java.name, vip.component!!.className)
        // fromWhere tells the subscription page that it was opened from the first-open guide.
        assertEquals("first_open", vip.getStringExtra("fromWhere"))
        assertTrue(guide.isFinishing)
    }
}
