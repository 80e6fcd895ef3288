/*
 * Sets an interstitial strategy with no cooldown and a cleanup-close value of 2 in both of the
 * frequency's entries. It then opens and leaves the cleanup hub four times, giving each round a
 * freshly completed interstitial. Whether each round's ad was shown is collected into a list and
 * compared with true, false, true, false.
 */
package unnamed

import android.os.Looper
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity
import com.live.wallpaper.theme.background.launcher.free.model.InterAdStrategyConfig
import com.live.wallpaper.theme.background.launcher.free.model.InterAdStrategyFrequency
import com.live.wallpaper.theme.background.launcher.free.model.InterUserAdStrategy
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With a "cleanup_close" frequency of 2, leaving the cleanup hub shows an interstitial every other time. */
@RunWith(RobolectricTestRunner::class)
class InterstitialFrequencyTest {

    @After
    fun resetPlacements() {
        RemoteConfigManager.getInstance().interCache = null // later test classes read the defaults
    }

    @Test
    fun everySecondExitShowsAnInterstitial() {
        val everySecond = InterUserAdStrategy(cleanupClose = 2)
        // With a cooldown of 0, the time between exits cannot hold back an ad, so the count alone
        // decides.
        RemoteConfigManager.getInstance().interCache =
            InterAdStrategyConfig(cooldownDuration = 0, frequency = InterAdStrategyFrequency(everySecond, everySecond))

        val shown = (1..4).map {
            val hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val ad = TestInterstitial(closesAtOnce = true)
            val inter = AdMediationManager.getInstance(hub).interCoordinator.mediationAd as AdManagerInterstitial
            // Every round has an ad ready, so a round with no show comes from the frequency rule,
            // not from a missing ad.
            inter.complete(ad, AdMediationAdInfo("admob_ins_ad", "inter-unit", AdType.AD_ADMOB_INS))
            hub.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // The hub finishes on every exit, whether or not an ad showed.
            assertEquals(true, hub.isFinishing)
            (ad.shownOn != null)
        }
        assertEquals(listOf(true, false, true, false), shown)
    }
}
