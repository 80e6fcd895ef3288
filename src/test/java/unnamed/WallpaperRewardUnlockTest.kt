package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A locked still wallpaper unlocked by a rewarded ad watched to the end opens unlocked the next time too. */
@RunWith(RobolectricTestRunner::class)
class WallpaperRewardUnlockTest {

    /** A loaded rewarded ad the user watches to its reward, then closes. */
    class EarnedReward : RewardedAd() {
        var shown = false
        private var callback: FullScreenContentCallback? = null
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            shown = true
            callback?.onAdShowedFullScreenContent()
            listener.onUserEarnedReward(object : RewardItem {
                override fun getAmount() = 1
                override fun getType() = "reward"
            })
            callback?.onAdDismissedFullScreenContent()
        }
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun getResponseInfo(): ResponseInfo? = null
    }

    @Test
    fun aRewardEarnedUnlocksTheWallpaperAndItStaysUnlocked() {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = { Intent(app, WallpaperActivity::class.java).putExtra("EXTRA_WALLPAPER", SourceBrief("still_reward").apply { isAdLocked = true }) }
        val ad = EarnedReward()
        val reward = AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd
        reward.complete(ad, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))

        val screen = Robolectric.buildActivity(WallpaperActivity::class.java, intent()).setup().get()
        screen.binding.unlockButton.performClick()
        assertTrue(ad.shown)
        awaitTrue { screen.unlocked && screen.binding.unlockButton.visibility == View.GONE }
        assertEquals(0L, storedCoins())

        // The reward was recorded: the wallpaper opens unlocked again.
        val again = Robolectric.buildActivity(WallpaperActivity::class.java, intent()).setup().get()
        awaitTrue { again.unlocked }
        assertTrue(again.unlocked)
    }
}
