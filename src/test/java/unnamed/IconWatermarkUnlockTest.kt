package unnamed

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With watermark unlocks on, an icon row's watermark and its ad (the picker reads the stored unlocks). */
@RunWith(RobolectricTestRunner::class)
class IconWatermarkUnlockTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun forgetMode() {
        ThemeApplication.unlockMode = null
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` LIKE ?", arrayOf("Watermarkwm_pack/%"))
    }

    /** The DIY icon pack screen, laid out, and its first row once that row shows its watermark. */
    private fun watermarkedRow(): Pair<IconPackDiyActivity, () -> View?> {
        ThemeApplication.unlockMode = UnlockMode.COIN_WATERMARK
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(0)) // the row's app, found on the device
        val activity = diyIconEditor("wm_pack")
        val list = activity.fragment!!.binding.rvIcons
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView }
        awaitTrue { layOut(activity.window.decorView); row()?.findViewById<View>(R.id.water_mask_layout)?.visibility == View.VISIBLE }
        return activity to row
    }

    /** The watermark goes once its ad is seen. */
    @Test
    fun aRowsWatermarkGoesAfterItsAd() {
        val (activity, row) = watermarkedRow()
        val mask = { row()?.findViewById<View>(R.id.water_mask_layout) }
        assertEquals(View.VISIBLE, mask()!!.visibility)

        // The ad before the unlock is an interstitial the user sees through.
        val inter = AdMediationManager.getInstance(app).interCoordinator.mediationAd as AdManagerInterstitial
        inter.complete(TestInterstitial(closesAtOnce = true), AdMediationAdInfo("admob_ins_ad", "inter-unit", AdType.AD_ADMOB_INS))
        row()!!.findViewById<View>(R.id.water_mask_content)!!.performClick()

        awaitTrue { layOut(activity.window.decorView); mask()?.visibility == View.GONE }
        assertEquals(View.GONE, mask()!!.visibility)
    }

    /** A rewarded ad closed before its reward keeps the watermark, and its button can be tapped again. */
    @Test
    fun aRewardClosedEarlyGivesTheWatermarkButtonBack() {
        val (activity, row) = watermarkedRow()

        val ad = TestReward(earns = false)
        val reward = AdMediationManager.getInstance(app).rewardCoordinator.mediationAd as RewardMediationAd
        reward.complete(ad, AdMediationAdInfo("admob_reward_ad", "reward-unit", AdType.AD_ADMOB_REWARD))
        row()!!.findViewById<View>(R.id.water_mask_content)!!.performClick()
        settle(50)

        assertTrue(ad.shown)
        layOut(activity.window.decorView)
        assertEquals(View.VISIBLE, row()!!.findViewById<View>(R.id.water_mask_layout)!!.visibility)
        assertTrue(row()!!.findViewById<View>(R.id.water_mask_content)!!.isEnabled)
    }
}
