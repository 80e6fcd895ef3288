/*
 * Checks how IapManager reads owned purchases when it starts, using BillingClient's test hook to
 * supply the purchases it returns. initBilling clears the singletons and the premium flag, runs
 * init and idles the main looper. Each test therefore gets a new BillingDataSource built from the
 * purchases set just before it. The cases are no purchase, an owned subscription, a pending
 * one-time product and a consumable coin pack. The @After step clears the purchases, the premium
 * flag and the coins row.
 */
package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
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
        // Both singletons are cleared so init builds a new source that queries this test's
        // purchases, not an earlier test's.
        BillingDataSource.instance = null
        IapManager.billingDataSource = null
        IapManager.premiumState.value = false
        IapManager.init(ApplicationProvider.getApplicationContext())
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if init created no source.
        return IapManager.billingDataSource!!
    }

    @After
    fun clearStore() {
        BillingClient.setPurchasesForTest(null, null)
        IapManager.premiumState.value = false // later test classes start unpaid
        // Removing the coins row lets the coin test seed its own balance.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM rewards_data WHERE id = ?", arrayOf(RewardsEntity.COINS_ID))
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
        // A second idle runs work the first pass posted, so the acknowledged state is reached
        // before it is read.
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

        // A pending purchase is still reported, as SKU_STATE_PENDING, but premium stays off.
        assertFalse(IapManager.isPremium())
        assertEquals(SkuState.SKU_STATE_PENDING, source.productMap["all_life"]!!.state.value)
    }

    /** An owned coin pack adds its coins and is not acknowledged. */
    @Test
    fun aConsumableIsRewardedWithoutAcknowledgement() {
        // Seeds 100 coins; the 500-coin pack should bring the balance to 600.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 100))
        val purchase = Purchase(listOf("500_coins"), "token-2", Purchase.PurchaseState.PURCHASED, false)
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, listOf(purchase))
        val source = initBilling()
        // The reward is written asynchronously, so the test waits for the stored total.
        settle { storedCoins() == 600L }

        assertFalse(purchase.isAcknowledged)
        assertEquals(SkuState.SKU_STATE_PURCHASED, source.productMap["500_coins"]!!.state.value)
        assertEquals(600L, storedCoins())
    }
}
