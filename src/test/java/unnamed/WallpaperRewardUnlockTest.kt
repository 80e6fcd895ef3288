/*
 * Sets the stored coin balance to 0 and readies a TestReward that earns its reward in the reward
 * coordinator. It then opens WallpaperActivity on an ad-locked "still_reward" brief. Tapping
 * unlock must show the ad at once, then unlock the screen and hide the button without touching the
 * coins. A second WallpaperActivity on the same brief must come up unlocked from the stored
 * record. The @After step deletes that record so later tests see the wallpaper locked.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A locked still wallpaper unlocked by a rewarded ad watched to the end opens unlocked the next time too. */
@RunWith(RobolectricTestRunner::class)
class WallpaperRewardUnlockTest {

    /** The wallpaper's unlock record (under "Wallpaper" + its key) is forgotten, for the tests after. */
    @After
    fun forgetTheUnlock() {
        // The key is bound as a parameter, so the backticked column name is the only quoted part
        // of the SQL.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("Wallpaperstill_reward"))
    }

    @Test
    fun aRewardEarnedUnlocksTheWallpaperAndItStaysUnlocked() {
        // With 0 coins only the rewarded ad can unlock the wallpaper, and the balance check below
        // shows nothing was spent.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A lambda, so each activity gets its own Intent and its own SourceBrief.
        val intent = { Intent(app, WallpaperActivity::class.java).putExtra("EXTRA_WALLPAPER", SourceBrief("still_reward").apply { isAdLocked = true }) }
        val ad = TestReward(earns = true)
        val reward = AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd
        // The reward is completed before the screen opens, so the unlock button finds it ready.
        reward.complete(ad, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))

        val screen = Robolectric.buildActivity(WallpaperActivity::class.java, intent()).setup().get()
        screen.binding.unlockButton.performClick()
        // shown must be true right after the click, with no waiting.
        assertTrue(ad.shown)
        awaitTrue { screen.unlocked && screen.binding.unlockButton.visibility == View.GONE }
        // The balance stays 0: the unlock came from the ad, not from coins.
        assertEquals(0L, storedCoins())

        // The reward was recorded: the wallpaper opens unlocked again.
        val again = Robolectric.buildActivity(WallpaperActivity::class.java, intent()).setup().get()
        // The second screen has no ad of its own; it is unlocked only if it reads the stored
        // record.
        awaitTrue { again.unlocked }
        assertTrue(again.unlocked)
    }
}
