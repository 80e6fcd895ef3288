package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: billing needs nothing of the app's start.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class BillingDataSourceTest {

    private val events = ArrayList<List<String>>()
    private val rewards = ArrayList<List<String>>()

    private fun connect(): BillingDataSource {
        val source = BillingDataSource(
            ApplicationProvider.getApplicationContext(),
            arrayOf("500_coins", "all_life"), arrayOf("sub_yearly", "sub_weekly"), arrayOf("500_coins")
        )
        source.launchCollectors(FlowCollector { rewards.add(it) }, FlowCollector { events.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        return source
    }

    @After
    fun clearStore() {
        BillingClient.setPurchasesForTest(null, null)
    }

    @Test
    fun aConsumableIsRewardedWithoutAcknowledgement() {
        val purchase = Purchase(listOf("500_coins"), "token-2", Purchase.PurchaseState.PURCHASED, false)
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, listOf(purchase))
        val source = connect()

        assertFalse(purchase.isAcknowledged)
        assertEquals(SkuState.SKU_STATE_PURCHASED, source.productMap["500_coins"]!!.state.value)
        assertEquals(listOf(listOf("500_coins")), rewards)
    }
}
