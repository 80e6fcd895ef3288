/*
 * A shared helper stores a balance of 0 coins, opens the install screen on a locked clock widget,
 * waits for its unlock controls and taps unlock, which sends it to the coins page. The test uses
 * that helper and readies a reward ad that closes without earning. It then goes back to get the
 * leave-coin dialog and taps its button. After the ad closes, the dialog must stop counting,
 * enable its button again and still show a count of 0.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The locked clock widget's install screen, with no coins, its unlock button tapped: short of coins, it opens the coins page. */
fun lockedWidgetSentToTheCoinsPage(): WidgetInstallActivity {
    // Stores a balance of 0 before the screen is built, so the unlock tap is short of coins.
    ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
    // The widget entity together with EXTRA_CAN_USE false opens the screen on a locked widget.
    val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetInstallActivity::class.java)
        .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        .putExtra("EXTRA_CAN_USE", false)
    val screen = Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().get()
    // The tap only means something once the unlock controls are showing.
    awaitTrue { screen.binding.unlockContainer.visibility == View.VISIBLE }
    screen.binding.tvAction.performClick()
    return screen
}

/** Back from the coins page, the leave-coin dialog's button comes back after its reward ad is closed without a reward. */
@RunWith(RobolectricTestRunner::class)
class LeaveCoinRewardClosedTest {

    /** The widget starts locked, whatever unlock record a test before stored. */
    @Before
    fun forgetTheUnlock() {
        // A stored unlock could keep the unlock controls that the helper waits for from showing.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("Widgetclock"))
    }

    @Test
    fun theLeaveCoinButtonComesBackAfterAClosedRewardAd() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = lockedWidgetSentToTheCoinsPage()
        assertTrue(screen.coinsLaunched)

        val ad = TestReward(earns = false)
        val reward = AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd
        // Completed before the back press, so an ad is ready when the dialog's button is tapped.
        reward.complete(ad, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("ad_unlock") as AdUnlockDialogFragment

        dialog.binding.btnAction.performClick()
        // One second of main-looper time lets the ad show and then close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ad.shown)
        assertFalse(dialog.isCounting)
        assertTrue(dialog.binding.btnAction.isEnabled)
        // The closed ad earned nothing, so the action text is still formatted with 0.
        assertEquals(app.getString(R.string.ad_unlock_retain_action, 0), dialog.binding.tvAction.text.toString())
    }
}
