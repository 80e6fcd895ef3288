package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A subscribed user's big files screen shows no ad when one fills (the first commit's DispatchingLambda2 kind 14). */
@RunWith(RobolectricTestRunner::class)
class CleanupBigFilePremiumBannerTest {
    @Before
    fun subscribedWhileTheAdSdkStarts() {
        settle(20) { AdMediationManager.consentGranted }
        AdMediationManager.consentGranted = false // the banner's request waits for a fill
        IapManager.premiumState.value = true // the test's own purchase
    }

    @After
    fun reset() {
        IapManager.premiumState.value = false
        AdMediationManager.consentGranted = true
    }

    @Test
    fun aFilledBannerIsNotShownToAPremiumUser() {
        val screen = Robolectric.buildActivity(CleanupBigFileActivity::class.java).setup().get()
        val banner = screen.binding!!.adBanner
        fillNativeBanner(banner)

        assertEquals(View.GONE, banner.visibility)
    }
}
