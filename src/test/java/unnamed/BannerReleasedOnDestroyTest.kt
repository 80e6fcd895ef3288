/*
 * Checks, for four screens, that an AdSmallBannerView given a test ad releases it when the screen
 * is destroyed. releasedOnDestroy hands the test's AdView to the banner's adapter and makes sure
 * the banner holds it as currentAd. It then drives the activity through pause, stop and destroy,
 * checks that currentAd is back to null, and reports whether the ad's destroy ran.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.google.android.gms.ads.AdView
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyAIActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's foot banner that got an ad releases it when the screen is destroyed. */
@RunWith(RobolectricTestRunner::class)
class BannerReleasedOnDestroyTest {

    /**
     * Records the destroy call while still running AdView's own destroy.
     */
    class TestBanner(context: Context) : AdView(context) {
        var destroyed = false
        override fun destroy() {
            destroyed = true
            super.destroy()
        }
    }

    private fun <A : Activity> releasedOnDestroy(screen: Class<A>, bannerId: Int): Boolean {
        // setup takes the activity through create, start and resume, so the screen's layout and
        // banner exist before the ad arrives.
        val controller = Robolectric.buildActivity(screen).setup()
        val banner = controller.get().findViewById<AdSmallBannerView>(bannerId)!!
        val ad = TestBanner(ApplicationProvider.getApplicationContext())
        // The banner's load gets the test's own ad (straight to the waiting view, or from the cache on the view's next load).
        banner.bannerAdapter.complete(ad, AdMediationAdInfo("admob_banner_ad", "banner-unit", AdType.AD_ADMOB_BANNER))
        if (banner.currentAd == null) banner.b(controller.get())
        assertSame(ad, banner.currentAd)

        // The banner must both drop its reference and destroy the ad; currentAd is checked here,
        // and the destroyed flag is checked by the caller.
        controller.pause().stop().destroy()
        assertNull(banner.currentAd)
        return ad.destroyed
    }

    @Test
    fun theFavoritesBannerIsReleased() {
        assertTrue(releasedOnDestroy(FavoritesActivity::class.java, R.id.favorites_ad_banner))
    }

    @Test
    fun theSettingsBannerIsReleased() {
        assertTrue(releasedOnDestroy(SettingsActivity::class.java, R.id.settings_ad_banner))
    }

    @Test
    fun theMyThemeAndMyListBannersAreReleased() {
        // Both screens find their banner by the same id, my_list_ad_banner.
        assertTrue(releasedOnDestroy(MyThemeActivity::class.java, R.id.my_list_ad_banner))
        assertTrue(releasedOnDestroy(MyAIActivity::class.java, R.id.my_list_ad_banner))
    }
}
