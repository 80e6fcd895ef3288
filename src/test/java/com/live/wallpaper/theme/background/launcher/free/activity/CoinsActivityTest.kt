/*
 * Walks the coins screen through a sequence of rewards against the stored coin balance. It seeds
 * 100 coins, claims the daily check-in, taps a reward video that never fills, and takes the follow
 * bonus. Amounts come from the remote coins config, and each step waits through settle for the
 * screen and the stored balance before asserting. The follow bonus is taken by pausing and
 * resuming the screen; the second pause and resume must add nothing.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.RemoteConfigManager
import unnamed.ServiceLocator
import unnamed.rewardsDao
import unnamed.settle
import unnamed.storedCoins

@RunWith(RobolectricTestRunner::class)
class CoinsActivityTest {

    @Test
    fun theDailyAndFollowCoinsAddUpOnceAndAVideoThatNeverFillsAddsNothing() {
        // Seeds the balance row, so every expected total starts from 100.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 100))
        val daily = RemoteConfigManager.getInstance().getCoinsConfig(false).coinsPage.daily
        val controller = Robolectric.buildActivity(CoinsActivity::class.java).setup()
        val activity = controller.get()
        settle { activity.binding.coins.text.toString() == "100" }
        assertEquals("100", activity.binding.coins.text.toString())

        activity.findViewById<View>(R.id.coins_daily)!!.performClick()
        // Waits for both effects of the claim: the balance grows by the daily amount and the daily
        // count falls to 0.
        settle { storedCoins() == 100L + daily && activity.dailyCoins.value == 0 }
        assertEquals(100L + daily, storedCoins())
        // Today's check-in is recorded: nothing more to claim today.
        assertEquals(0, activity.dailyCoins.value)

        // The reward ads never fill: the video gives no coins and says it isn't ready.
        activity.findViewById<View>(R.id.coins_video)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reward_ad_not_ready) }
        assertEquals(activity.getString(R.string.reward_ad_not_ready), ShadowToast.getTextOfLatestToast())
        // The failed video left the balance where the check-in put it.
        assertEquals(100L + daily, storedCoins())

        // Back from the Facebook page the one-time follow bonus is paid, and only once.
        val facebook = RemoteConfigManager.getInstance().getCoinsConfig(false).coinsPage.facebook
        // The follow button is clicked only once it is enabled.
        settle { activity.binding.followFacebook.isEnabled }
        activity.findViewById<View>(R.id.coins_follow_facebook)!!.performClick()
        // Pausing and resuming stands in for coming back from the opened page; the bonus is paid
        // on this return.
        controller.pause().resume()
        settle { storedCoins() == 100L + daily + facebook }
        assertEquals(100L + daily + facebook, storedCoins())
        controller.pause().resume()
        // Gives any second payment time to land before checking that none did.
        settle(50)
        assertEquals(100L + daily + facebook, storedCoins())
    }
}
