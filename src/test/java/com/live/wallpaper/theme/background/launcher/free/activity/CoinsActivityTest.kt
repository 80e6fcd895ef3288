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
import unnamed.RemoteConfigManager
import unnamed.ServiceLocator
import unnamed.rewardsDao

@RunWith(RobolectricTestRunner::class)
class CoinsActivityTest {

    private fun settle(until: () -> Boolean) {
        repeat(1500) {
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
    fun theDailyAndFollowCoinsAddUpOnceAndAVideoThatNeverFillsAddsNothing() {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 100))
        val daily = RemoteConfigManager.getInstance().getCoinsConfig(false).coinsPage.daily
        val controller = Robolectric.buildActivity(CoinsActivity::class.java).setup()
        val activity = controller.get()
        settle { activity.binding.coins.text.toString() == "100" }
        assertEquals("100", activity.binding.coins.text.toString())

        activity.findViewById<View>(R.id.coins_daily)!!.performClick()
        settle { coins() == 100L + daily && activity.dailyCoins.value == 0 }
        assertEquals(100L + daily, coins())
        // Today's check-in is recorded: nothing more to claim today.
        assertEquals(0, activity.dailyCoins.value)

        // The reward ads never fill: the video gives no coins and says it isn't ready.
        activity.findViewById<View>(R.id.coins_video)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reward_ad_not_ready) }
        assertEquals(activity.getString(R.string.reward_ad_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(100L + daily, coins())

        // Back from the Facebook page the one-time follow bonus is paid, and only once.
        val facebook = RemoteConfigManager.getInstance().getCoinsConfig(false).coinsPage.facebook
        settle { activity.binding.followFacebook.isEnabled }
        activity.findViewById<View>(R.id.coins_follow_facebook)!!.performClick()
        controller.pause().resume()
        settle { coins() == 100L + daily + facebook }
        assertEquals(100L + daily + facebook, coins())
        controller.pause().resume()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(100L + daily + facebook, coins())
    }
}
