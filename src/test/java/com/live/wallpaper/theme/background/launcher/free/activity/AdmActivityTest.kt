/*
 * Checks the coins screen: clearing sets the stored coins to zero, and adding then raises them to
 * exactly 1000. Each step is confirmed by its toast, which the test waits for before it reads the
 * stored value.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.view.View
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.settle
import unnamed.storedCoins

@RunWith(RobolectricTestRunner::class)
class AdmActivityTest {

    @Test
    fun clearThenAddLeavesAThousandCoins() {
        val activity = Robolectric.buildActivity(AdmActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.adm_clear_coins)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "Coins cleared" }
        assertEquals("Coins cleared", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, storedCoins())

        // Starting from the cleared 0, one add gives 0 + 1000 = 1000, so the check also shows that
        // the clear took effect first.
        activity.findViewById<View>(R.id.adm_add_coins)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "1000 coins added" }
        assertEquals("1000 coins added", ShadowToast.getTextOfLatestToast())
        assertEquals(1000L, storedCoins())
    }
}
