package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IapManagerTest {

    private fun initBilling(): BillingDataSource {
        BillingDataSource.instance = null
        IapManager.billingDataSource = null
        IapManager.premiumState.value = false
        IapManager.init(ApplicationProvider.getApplicationContext())
        shadowOf(Looper.getMainLooper()).idle()
        return IapManager.billingDataSource!!
    }

    @After
    fun clearStore() {
        BillingClient.setPurchasesForTest(null, null)
        IapManager.premiumState.value = false // later test classes start unpaid
    }

    @Test
    fun withoutAPurchaseTheUserStaysUnpaid() {
        val source = initBilling()

        assertFalse(IapManager.isPremium())
        assertEquals(SkuState.SKU_STATE_UNPURCHASED, source.productMap["sub_yearly"]!!.state.value)
    }

    @Test
    fun anOwnedSubscriptionMakesTheUserPremiumAndIsAcknowledged() {
        BillingClient.setPurchasesForTest(
            BillingClient.ProductType.SUBS, listOf(Purchase(listOf("sub_yearly"), "token-1", Purchase.PurchaseState.PURCHASED, false))
        )
        val source = initBilling()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(IapManager.isPremium())
        assertEquals(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED, source.productMap["sub_yearly"]!!.state.value)
    }

    @Test
    fun aPendingPurchaseDoesNotUnlockPremium() {
        BillingClient.setPurchasesForTest(
            BillingClient.ProductType.INAPP, listOf(Purchase(listOf("all_life"), "token-2", Purchase.PurchaseState.PENDING, false))
        )
        val source = initBilling()

        assertFalse(IapManager.isPremium())
        assertEquals(SkuState.SKU_STATE_PENDING, source.productMap["all_life"]!!.state.value)
    }
}
