package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A locked widget's (or icon pack's, or control's) unlock waits for an ad (the leave-coin dialog, the ad loading dialog) or says none is ready; none fills, so it stays locked. */
@RunWith(RobolectricTestRunner::class)
class AdUnlockNoFillTest {

    /** The widget starts locked, whatever unlock record a test before stored; the user has no premium. */
    @Before
    fun forgetTheUnlock() {
        IapManager.premiumState.value = false
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("Widgetclock"))
    }

    @After
    fun forgetTheMode() {
        ThemeApplication.unlockMode = null
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` LIKE ?", arrayOf("%ctl_reward"))
    }

    @Test
    fun aRewardThatNeverFillsLeavesTheWidgetLocked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = lockedWidgetSentToTheCoinsPage()
        // Only an interstitial has loaded (enough for the dialog to be offered); no rewarded ad fills.
        val inter = AdMediationManager.getInstance(app).interCoordinator.mediationAd as AdManagerInterstitial
        inter.complete(TestInterstitial(), AdMediationAdInfo("admob_ins_ad", "inter-unit", AdType.AD_ADMOB_INS))
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("ad_unlock") as AdUnlockDialogFragment

        dialog.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // The wait ran out: the dialog is back at its button with no progress, and the widget is still locked.
        assertFalse(dialog.isCounting)
        assertEquals(app.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.ad_unlock_retain_action, 0), dialog.binding.tvAction.text.toString())
        assertFalse(screen.adUnlocked)
        assertEquals(View.VISIBLE, screen.binding.unlockContainer.visibility)
    }

    /** With watermark unlocks on, the widget's unlock button waits for an ad in the loading dialog; none fills: the dialog closes, the widget stays locked, its buttons back. */
    @Test
    fun theAdLoadingDialogClosesWithNoAdAndTheWidgetStaysLocked() {
        ThemeApplication.unlockMode = UnlockMode.COIN_WATERMARK
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, WidgetInstallActivity::class.java).putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        val screen = Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.tvAction.performClick() // locked under its watermark: the unlock ad, none loaded
        screen.supportFragmentManager.executePendingTransactions()
        val dialog = screen.supportFragmentManager.findFragmentByTag("AdLoading") as AdLoadingDialogFragment

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertFalse(dialog.isAdded)
        assertEquals(app.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isLockedState())
        assertTrue(screen.binding.tvAction.isEnabled)
        assertEquals(View.VISIBLE, screen.binding.unlockContainer.visibility)
    }

    /** A locked icon pack's install, short of coins, waits for an ad in the loading dialog; none fills: the dialog closes, the pack stays locked. */
    @Test
    fun anIconPacksUnlockWaitsInTheAdLoadingDialogAndStaysLocked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, IconInstallActivity::class.java).putExtra("key", "noadpack~1")
        val screen = Robolectric.buildActivity(IconInstallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding!!.btnAction.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        val dialog = screen.supportFragmentManager.findFragmentByTag("AdLoading") as AdLoadingDialogFragment

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertFalse(dialog.isAdded)
        assertEquals(app.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.unlocked)
        assertEquals(app.getString(R.string.theme_install_unlock), screen.binding!!.btnAction.text.toString())
    }

    /** A locked control's unlock button shows the ready rewarded ad (the mediation's say, not the screen's); its reward unlocks the control. */
    @Test
    fun aControlsUnlockShowsTheReadyRewardAndItsRewardUnlocks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val control = SourceBrief("ctl_reward").apply { sourceType = ContentType.CONTROL.typeId; isAdLocked = true }
        DiyStorage.getControlFile(app, control.storageKey).mkdirs()
        val ad = TestReward(earns = true)
        (AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd).complete(ad, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))
        val page = Robolectric.buildActivity(ControlActivity::class.java, Intent(app, ControlActivity::class.java).putExtra("EXTRA_CONTROL", control)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.actionButton.performClick()

        assertTrue(ad.shown)
        awaitTrue { page.isUnlocked }
        assertTrue(page.isUnlocked)
        assertEquals(app.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast())
    }

    /** Without coin unlocks, a locked control's unlock waits for an ad in the loading dialog; none fills, so the first commit's dialog callback grants the watermark unlock. */
    @Test
    fun aControlsUnlockWithNoAdWaitsThenGrantsTheWatermarkUnlock() {
        ThemeApplication.unlockMode = UnlockMode.DOUBLE
        val app = ApplicationProvider.getApplicationContext<Application>()
        val control = SourceBrief("ctl_reward").apply { sourceType = ContentType.CONTROL.typeId; isAdLocked = true }
        DiyStorage.getControlFile(app, control.storageKey).mkdirs()
        val page = Robolectric.buildActivity(ControlActivity::class.java, Intent(app, ControlActivity::class.java).putExtra("EXTRA_CONTROL", control)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.actionButton.performClick()
        page.supportFragmentManager.executePendingTransactions()
        val dialog = page.supportFragmentManager.findFragmentByTag("AdLoading") as AdLoadingDialogFragment
        assertFalse(page.isUnlocked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertFalse(dialog.isAdded)
        assertTrue(page.isUnlocked)
    }
}
