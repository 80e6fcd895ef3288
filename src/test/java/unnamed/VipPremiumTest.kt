/*
 * Fields keep the billing objects as they stood when the test instance was made. subscribe() fakes
 * an owned yearly subscription and rebuilds billing from nothing so that it loads that purchase.
 * After each test the fake purchases, premium state and unlock mode are cleared and the kept
 * billing objects are put back. The one test sets the DOUBLE unlock mode, subscribes, and opens
 * the DIY control preview for a brief. It then checks that the unlock area is hidden and the
 * action area is shown.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What a user with a subscription (the test's own purchase) sees. */
@RunWith(RobolectricTestRunner::class)
class VipPremiumTest {

    /**
     * JUnit makes a new instance per test, so these are read before subscribe() replaces them, and
     * unsubscribe() can restore them.
     */
    private val keptSource = IapManager.billingDataSource
    private val keptInstance = BillingDataSource.instance

    /** Billing starts again with a yearly subscription owned, as IapManagerTest does. */
    private fun subscribe() {
        BillingClient.setPurchasesForTest(
            BillingClient.ProductType.SUBS, listOf(Purchase(listOf("sub_yearly"), "token-vip", Purchase.PurchaseState.PURCHASED, false))
        )
        // Both are cleared so that init builds a new data source, which reads the fake purchases,
        // instead of reusing the earlier one.
        BillingDataSource.instance = null
        IapManager.billingDataSource = null
        IapManager.init(ApplicationProvider.getApplicationContext<Application>())
        // Runs the billing work posted on the main looper, so premium is settled before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(IapManager.isPremium())
    }

    @After
    fun unsubscribe() {
        // Clearing the fake purchases keeps this subscription out of later tests that start
        // billing again.
        BillingClient.setPurchasesForTest(null, null)
        IapManager.premiumState.value = false
        IapManager.billingDataSource = keptSource
        BillingDataSource.instance = keptInstance
        ThemeApplication.unlockMode = null
    }

    /** A premium user's DIY control preview offers Apply, not the watermark removal (the premium state it hears). */
    @Test
    fun aPremiumUsersDiyControlPreviewHasNoWatermarkOffer() {
        // Set before the preview is built, so the screen has this mode from its setup.
        ThemeApplication.unlockMode = UnlockMode.DOUBLE
        subscribe()
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiyControlPreviewActivity::class.java)
            .putExtra("extra_control_diy", SourceBrief("diy_vip"))
        val preview = Robolectric.buildActivity(DiyControlPreviewActivity::class.java, intent).setup().get()
        // Lets the preview's premium observer run before its views are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, (preview.binding.unlockContainer as View).visibility)
        assertEquals(View.VISIBLE, (preview.binding.actionLayout as View).visibility)
    }
}
