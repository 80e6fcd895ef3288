/*
 * Builds the same unpaid VIP unlock dialog as the no-fill case, on a theme list whose API points
 * at closedPortUrl(). Before the button is tapped, a TestInterstitial is handed to the
 * interstitial coordinator's AdManagerInterstitial as a finished load with AdMob interstitial
 * info. Tapping bgBtn must show that ad on the list activity. Firing its dismissal callback by
 * hand must re-enable the button. The API pointer is reset in finally.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The VIP unlock dialog's ad button shows an interstitial that is ready, and its close hands the button back. */
@RunWith(RobolectricTestRunner::class)
class VipUnlockInterstitialTest {

    @Test
    fun aReadyInterstitialIsShownFromTheUnlockButton() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointApiAt(closedPortUrl())
        try {
            val intent = Intent(context, SearchSourceListActivity::class.java)
                .putExtra("EXTRA_TYPE", ContentType.THEME.typeId).putExtra("EXTRA_KEY", "cat")
            val screen = Robolectric.buildActivity(SearchSourceListActivity::class.java, intent).setup()
            val list = screen.get().supportFragmentManager.findFragmentById(R.id.search_list_container) as SourceListFragment
            // The unlock callback is empty because this test checks only the ad and the button.
            list.showVipUnlock(SourceBrief("theme_1"), ContentType.THEME, 0) {}
            screen.pause().resume() // back from the VIP screen, still unpaid
            val dialog = list.childFragmentManager.findFragmentByTag("vip_res_unlock_dialog") as VipUnlockDialog

            val ad = TestInterstitial()
            // The cast throws unless the coordinator's mediationAd is an AdManagerInterstitial.
            val inter = AdMediationManager.getInstance(context).interCoordinator.mediationAd as AdManagerInterstitial
            // The ad is completed before the click, so the button finds an interstitial already
            // loaded.
            inter.complete(ad, AdMediationAdInfo("admob_ins_ad", "inter-unit", AdType.AD_ADMOB_INS))
            dialog.binding.bgBtn.performClick()

            // shownOn holds the activity the ad was shown on, which must be the list screen.
            assertEquals(screen.get(), ad.shownOn)
            // The callback is set only once the ad has been shown; calling it here acts as the
            // user closing the ad.
            ad.callback!!.onAdDismissedFullScreenContent()
            assertTrue(dialog.binding.bgBtn.isEnabled)
        } finally {
            pointApiAt(null)
        }
    }
}
