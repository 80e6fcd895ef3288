package unnamed

import android.view.View
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import com.themekit.widgets.themes.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The main screen's banner on a fresh install, with no ad network filling, ends hidden: the premium state
// (not premium) does not show it again, and a load made before the ad SDK was ready is made again after it.
@RunWith(RobolectricTestRunner::class)
class MainBannerNoFillTest {
    /** The ad SDK stays ready for later tests, also when a test stops before its init completes. */
    @After
    fun sdkReady() {
        AdMediationManager.consentGranted = true
    }

    @Test
    fun theMainBannerIsHiddenWhenNothingFills() {
        IapManager.premiumState.value = false
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle(40, Duration.ofSeconds(1)) { shadowOf(start).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val banner = main.findViewById<AdSmallBannerView>(R.id.adView)!!
        settle(100, Duration.ofMillis(100)) { AdMediationManager.consentGranted && banner.visibility == View.GONE }

        assertEquals(View.GONE, banner.visibility)
        assertNull(banner.currentAd)
    }

    @Test
    fun aMainBannerStartedBeforeTheAdSdkIsReadyHidesAfterIt() {
        IapManager.premiumState.value = false
        settle(20) { AdMediationManager.consentGranted }
        AdMediationManager.consentGranted = false // a first start: the SDK's init has not completed when the main screen opens
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = main.findViewById<AdSmallBannerView>(R.id.adView)!!
        AppLovinInitListener(AdMediationManager.getInstance(main)).onSdkInitialized(null) // the SDK's init completes
        settle(60, Duration.ofSeconds(1)) { banner.visibility == View.GONE }

        assertEquals(View.GONE, banner.visibility)
    }
}
