package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Looper
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class AdmActivityTest {

    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /** The count of the coins row, or -1 without one. */
    private fun coins(): Long {
        val statement = ServiceLocator.database().getConnection().query("SELECT count FROM rewards_data WHERE id = ?")
        try {
            statement.bindString(1, RewardsEntity.COINS_ID)
            return if (statement.step()) statement.getLong(0) else -1L
        } finally {
            statement.close()
        }
    }

    @Test
    fun clearThenAddLeavesAThousandCoins() {
        val activity = Robolectric.buildActivity(AdmActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.adm_clear_coins)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "Coins cleared" }
        assertEquals("Coins cleared", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, coins())

        activity.findViewById<View>(R.id.adm_add_coins)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "1000 coins added" }
        assertEquals("1000 coins added", ShadowToast.getTextOfLatestToast())
        assertEquals(1000L, coins())
    }
}
