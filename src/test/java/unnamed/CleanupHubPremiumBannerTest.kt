package unnamed

import android.view.View
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A native ad a test hands to the ad stand-in (which never fills by itself). */
class FilledNativeAd : NativeAd() {
    override fun destroy() {}
    override fun getHeadline(): String = "Ad"
    override fun getBody(): String = "An ad"
    override fun getCallToAction(): String = "Open"
    override fun getStarRating(): Double? = null
    override fun getIcon(): NativeAd.Image? = null
    override fun getMediaContent(): MediaContent? = null
}

/** Hands a native ad to the banners' loader, as a fill would. */
fun fillNativeBanner(view: View) {
    AdSdk.getInstance(view.context).controller.complete(FilledNativeAd(), AdMediationAdInfo("admob_native", "native-unit", AdType.AD_ADMOB_NATIVE))
}

/** A subscribed user's cleanup hub shows no ad when one fills (the first commit's DispatchingLambda2 kind 17). */
@RunWith(RobolectricTestRunner::class)
class CleanupHubPremiumBannerTest {
    @Before
    fun subscribedWhileTheAdSdkStarts() {
        settle(20) { AdMediationManager.consentGranted } // the app's own SDK init answered first
        AdMediationManager.consentGranted = false // so the banner's request waits for a fill
        IapManager.premiumState.value = true // the test's own purchase
    }

    @After
    fun reset() {
        IapManager.premiumState.value = false
        AdMediationManager.consentGranted = true
    }

    @Test
    fun aFilledBannerIsNotShownToAPremiumUser() {
        val hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
        val banner = hub.binding!!.adBanner
        fillNativeBanner(banner)

        assertEquals(View.GONE, banner.visibility)
    }
}
