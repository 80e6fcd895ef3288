/*
 * Follows the same path as the closed-reward case, but with ads that earn: a balance of 0 coins, a
 * locked clock widget, the unlock tap and the back press to the leave-coin dialog. Each tap of the
 * dialog's button shows the reward ad completed just before it. The first earned reward moves the
 * action text to a count of 1. The second unlocks the screen and removes the dialog.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Back from the coins page, the leave-coin dialog's rewarded ads, watched to their reward, unlock the widget. */
@RunWith(RobolectricTestRunner::class)
class LeaveCoinRewardEarnedTest {

    /** The widget's unlock record is forgotten, whatever a test before stored, and for the tests after. */
    @Before
    @After
    fun forgetTheUnlock() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("Widgetclock"))
    }

    @Test
    fun earnedRewardsInTheLeaveCoinDialogUnlockTheWidget() {
        // A balance of 0 makes the unlock tap open the coins page instead of paying.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, WidgetInstallActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
            .putExtra("EXTRA_CAN_USE", false)
        val screen = Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().get()
        screen.binding.tvAction.performClick() // short of coins: the coins page
        val reward = AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd
        val first = TestReward(earns = true)
        // Loaded before the back press, so the dialog has an ad to show on its first tap.
        reward.complete(first, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("ad_unlock") as AdUnlockDialogFragment

        // The first reward is kept as progress 1 of 2.
        dialog.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(first.shown)
        // The action text is ad_unlock_retain_action formatted with 1, the count after one earned
        // reward.
        assertEquals(app.getString(com.themekit.widgets.themes.R.string.ad_unlock_retain_action, 1), dialog.binding.tvAction.text.toString())

        // The second reward unlocks the widget.
        val second = TestReward(earns = true)
        // Each tap shows an ad completed for it, so a new one is completed before the second tap.
        reward.complete(second, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))
        dialog.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(second.shown)
        // Waits on both conditions: the screen reports the unlock, and the dialog is no longer
        // added.
        awaitTrue { screen.adUnlocked && !dialog.isAdded }
        assertTrue(screen.adUnlocked)
    }
}
