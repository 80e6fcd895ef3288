/*
 * FailingReward is a RewardedAd whose show only reports a failure to the full-screen callback: no
 * reward and no dismissal. The test stores a coins row with count 0, hands a FailingReward to the
 * reward coordinator's RewardMediationAd as a completed load, and opens WallpaperActivity on an
 * ad-locked brief. After the unlock click and an idle looper, the screen must stay locked, its
 * unlock button enabled, and the latest toast must read reward_ad_not_ready.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardedAd
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A loaded rewarded ad that then fails to show leaves the wallpaper locked with its unlock button usable again. */
@RunWith(RobolectricTestRunner::class)
class RewardShowFailedTest {

    /** A loaded rewarded ad whose show fails (as an expired ad's does): no reward, no dismissal. */
    class FailingReward : RewardedAd() {
        /**
         * Set through setFullScreenContentCallback; while it is null, show reports nothing at all.
         */
        var callback: FullScreenContentCallback? = null
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            // Only the failure callback runs, so the app sees neither a shown nor a dismissed
            // event and no reward.
            callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"))
        }
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        /**
         * A no-op, so the app's paid-event listener is never called.
         */
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun getResponseInfo(): ResponseInfo? = null
    }

    @Test
    fun aRewardThatFailsToShowGivesTheUnlockButtonBack() {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, WallpaperActivity::class.java).putExtra("EXTRA_WALLPAPER", SourceBrief("still_show_failed").apply { isAdLocked = true })
        // The coordinator's mediation ad is cast to RewardMediationAd, and complete hands it the
        // failing ad as a successful load would.
        val reward = AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd
        reward.complete(FailingReward(), AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))

        val screen = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        screen.binding.unlockButton.performClick()
        // Runs the posted callbacks, so the toast and the button's state are final before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(screen.unlocked)
        assertTrue(screen.binding.unlockButton.isEnabled)
        assertEquals(app.getString(R.string.reward_ad_not_ready), ShadowToast.getTextOfLatestToast())
    }
}
