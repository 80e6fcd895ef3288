package unnamed

import android.os.Looper
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Leaving the cleanup hub waits for an interstitial; one that loads during the wait is shown at once. */
@RunWith(RobolectricTestRunner::class)
class InterstitialWaitTest {

    @Test
    fun anInterstitialLoadedDuringTheWaitIsShownBeforeTheWaitEnds() {
        val hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        hub.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppUtils3.dialog!!.isShowing)

        // The interstitial loads one moment into the (3 s) wait.
        val ad = TestInterstitial()
        val inter = AdMediationManager.getInstance(hub).interCoordinator.mediationAd as AdManagerInterstitial
        inter.complete(ad, AdMediationAdInfo("admob_ins_ad", "inter-unit", AdType.AD_ADMOB_INS))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        assertEquals(null, AppUtils3.dialog)
        assertEquals(hub, ad.shownOn)
        assertFalse(hub.isFinishing) // the ad is still up
    }
}
