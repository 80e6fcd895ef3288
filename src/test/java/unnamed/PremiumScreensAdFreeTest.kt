package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A subscribed user's screens show no ad, also when one fills (the first commit's premium handlers of each screen). */
@RunWith(RobolectricTestRunner::class)
class PremiumScreensAdFreeTest {
    @Before
    fun subscribedWhileTheAdSdkStarts() {
        settle(20) { AdMediationManager.consentGranted } // the app's own SDK init answered first
        AdMediationManager.consentGranted = false // so a banner's request waits for a fill
        IapManager.premiumState.value = true // the test's own purchase
    }

    @After
    fun reset() {
        IapManager.premiumState.value = false
        AdMediationManager.consentGranted = true
    }

    /** The cleanup hub (DispatchingLambda2 kind 17). */
    @Test
    fun theCleanupHubHidesAFilledBanner() {
        val banner = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get().binding!!.adBanner
        fillNativeBanner(banner)
        assertEquals(View.GONE, banner.visibility)
    }

    /** The big files screen (DispatchingLambda2 kind 14). */
    @Test
    fun theBigFilesScreenHidesAFilledBanner() {
        val banner = Robolectric.buildActivity(CleanupBigFileActivity::class.java).setup().get().binding!!.adBanner
        fillNativeBanner(banner)
        assertEquals(View.GONE, banner.visibility)
    }

    /** The widget editor (DispatchFunction4 kind 0). */
    @Test
    fun theWidgetEditorHidesAFilledBanner() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetEditActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        val banner = Robolectric.buildActivity(WidgetEditActivity::class.java, intent).setup().get().binding.bannerAdView
        fillNativeBanner(banner)
        assertEquals(View.GONE, banner.visibility)
    }

    /** The theme page has no ad area (ThemeActivityCallback kind 0 hears the premium state). */
    @Test
    fun theThemePageHidesItsAdArea() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeActivity::class.java)
            .putExtra("EXTRA_THEME", SourceBrief("vip_theme")).putExtra("EXTRA_TYPE", ContentType.THEME.name)
        val page = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, page.binding!!.adContainer.visibility)
    }
}
