package unnamed

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingDataSourceTest {

    @After
    fun clearStore() {
        BillingClient.setPurchasesForTest(null, null)
    }

    /** Billing started as the app starts it (IapManager.init): an owned coin pack adds its coins and is not acknowledged. */
    @Test
    fun aConsumableIsRewardedWithoutAcknowledgement() {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 100))
        val purchase = Purchase(listOf("500_coins"), "token-2", Purchase.PurchaseState.PURCHASED, false)
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, listOf(purchase))
        BillingDataSource.instance = null
        IapManager.billingDataSource = null
        IapManager.init(ApplicationProvider.getApplicationContext())
        settle { storedCoins() == 600L }

        assertFalse(purchase.isAcknowledged)
        assertEquals(SkuState.SKU_STATE_PURCHASED, IapManager.billingDataSource!!.productMap["500_coins"]!!.state.value)
        assertEquals(600L, storedCoins())
    }
}
