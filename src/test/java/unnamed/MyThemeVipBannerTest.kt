/*
 * Opens My themes as a non-premium user and hands its banner a test ad through the banner adapter.
 * It then sets the premium state and idles the main looper, and checks that the banner is hidden,
 * holds no ad, and has destroyed the test ad. The After hook sets premium back to false.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user who becomes VIP on My themes sees its banner go (released and hidden). */
@RunWith(RobolectricTestRunner::class)
class MyThemeVipBannerTest {

    @After
    fun notPremium() {
        IapManager.premiumState.value = false
    }

    @Test
    fun theBannerGoesWhenTheUserBecomesVip() {
        IapManager.premiumState.value = false
        val screen = Robolectric.buildActivity(MyThemeActivity::class.java).setup().get()
        val banner = screen.findViewById<AdSmallBannerView>(R.id.my_list_ad_banner)!!
        val ad = BannerReleasedOnDestroyTest.TestBanner(ApplicationProvider.getApplicationContext())
        // Completes the adapter as a filled AdMob banner, without any network load.
        banner.bannerAdapter.complete(ad, AdMediationAdInfo("admob_banner_ad", "banner-unit", AdType.AD_ADMOB_BANNER))
        // If completing did not attach the ad, b is called with the screen; the assertion below
        // requires the ad to be current either way.
        if (banner.currentAd == null) banner.b(screen)
        assertSame(ad, banner.currentAd)
        assertEquals(View.VISIBLE, banner.visibility)

        IapManager.premiumState.value = true // the test's own purchase; reset after
        // Idling lets the premium change reach the banner before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, banner.visibility)
        assertNull(banner.currentAd)
        assertTrue(ad.destroyed)
    }
}
