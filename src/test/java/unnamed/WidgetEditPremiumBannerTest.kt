package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A subscribed user's widget editor shows no ad when one fills (the first commit's DispatchFunction4 kind 0). */
@RunWith(RobolectricTestRunner::class)
class WidgetEditPremiumBannerTest {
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
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetEditActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        val editor = Robolectric.buildActivity(WidgetEditActivity::class.java, intent).setup().get()
        val banner = editor.binding.bannerAdView
        fillNativeBanner(banner)

        assertEquals(View.GONE, banner.visibility)
    }
}
