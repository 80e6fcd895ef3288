package unnamed

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The app's billing repository: connects the billing client, keeps one [ProductEntry] per known
 * product id (its purchase state and store details) and turns owned purchases into product
 * states. Only purchases the store reports as owned mark a product purchased.
 */
class BillingDataSource(
    application: Application,
    knownInappIds: Array<String>,
    knownSubscriptionIds: Array<String>,
    autoConsumeIds: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val inappIds: List<String> = knownInappIds.toList()
    private val subscriptionIds: List<String> = knownSubscriptionIds.toList()

    @JvmField
    val consumableIds: Set<String> = autoConsumeIds.toHashSet()

    @JvmField
    val billingClient: BillingClient =
        BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()

    /** One entry per known product id, subscriptions and in-app products alike. */
    @JvmField
    val productMap: LinkedHashMap<String, ProductEntry> = LinkedHashMap()

    /** The store details of each product, null until the store sends them. */
    @JvmField
    val productDetails: LinkedHashMap<String, MutableStateFlow<ProductDetails?>> = LinkedHashMap()

    /** Product ids of each purchase that completed (acknowledged or consumable). */
    @JvmField
    val eventFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 8)

    /** Consumable product ids, once per purchase, for granting their rewards. */
    val purchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 8)

    /** Purchases that completed while a billing flow was running or was resumed. */
    val resumeInterruptedFlow: Flow<List<String>> get() = eventFlow

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        for (id in inappIds + subscriptionIds) {
            val details = MutableStateFlow<ProductDetails?>(null)
            productDetails[id] = details
            productMap[id] = ProductEntry(id, details)
        }
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        queryProductDetails(BillingClient.ProductType.INAPP, inappIds)
        queryProductDetails(BillingClient.ProductType.SUBS, subscriptionIds)
        refreshPurchases()
    }

    override fun onBillingServiceDisconnected() {
    }

    private fun queryProductDetails(type: String, ids: List<String>) {
        if (ids.isEmpty()) return
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                for (details in list) productDetails[details.productId]?.value = details
            }
        }
    }

    /** Asks the store for the owned purchases of both product types. */
    fun refreshPurchases() {
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) processPurchases(purchases, type)
            }
        }
    }

    /** Re-reads the owned subscriptions, e.g. after a new subscription was granted. */
    fun refreshSubscriptions() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(purchases, BillingClient.ProductType.SUBS)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases, null)
        }
    }

    private fun processPurchases(purchases: List<Purchase>, type: String?) {
        val owned = HashSet<String>()
        for (purchase in purchases) {
            for (product in purchase.products) {
                val entry = productMap[product] ?: continue
                owned.add(product)
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> updateSkuState(product, SkuState.SKU_STATE_PENDING)
                    Purchase.PurchaseState.PURCHASED -> updateSkuState(
                        product,
                        if (purchase.isAcknowledged) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                        else SkuState.SKU_STATE_PURCHASED
                    )
                    else -> entry.state.value = SkuState.SKU_STATE_UNPURCHASED
                }
            }
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                scope.launch { PurchaseAcknowledgeAction(purchase, this@BillingDataSource, Ref.BooleanRef()).execute() }
            }
        }
        // A product of the queried type that the store no longer reports is not owned any more.
        if (type != null) {
            val ids = if (type == BillingClient.ProductType.SUBS) subscriptionIds else inappIds
            for (id in ids) if (id !in owned) updateSkuState(id, SkuState.SKU_STATE_UNPURCHASED)
        }
    }

    fun updateSkuState(productId: String, state: SkuState) {
        productMap[productId]?.state?.value = state
    }

    /** Hands a consumable purchase on for its reward and its revenue report. */
    fun reportRevenue(purchase: Purchase) {
        purchaseFlow.tryEmit(purchase.products)
    }

    /** Whether a product is owned, or null for an unknown product id. */
    fun getProductFlow(productId: String): Flow<Boolean>? {
        val entry = productMap[productId] ?: return null
        return entry.state.map {
            it == SkuState.SKU_STATE_PURCHASED || it == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        }
    }

    /** Starts the store's purchase screen; nothing happens while the product has no details. */
    fun launchBillingFlow(activity: Activity, productId: String): BillingResult? {
        val details = productDetails[productId]?.value ?: return null
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        return billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }

    /** Starts collecting purchases: consumables grant their rewards, the rest their premium. */
    fun launchCollectors(rewards: FlowCollector<List<String>>, premium: FlowCollector<List<String>>) {
        scope.launch { purchaseFlow.collect(rewards) }
        scope.launch { resumeInterruptedFlow.collect(premium) }
    }

    companion object {
        @JvmField
        var instance: BillingDataSource? = null

        /** The price of the first offer phase in micros, or null without a price. */
        @JvmStatic
        fun getPriceMicros(details: ProductDetails): Long? {
            details.oneTimePurchaseOfferDetails?.let { return it.priceAmountMicros }
            return details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.firstOrNull()?.priceAmountMicros
        }

        @JvmStatic
        fun getCurrencyCode(details: ProductDetails): String? {
            details.oneTimePurchaseOfferDetails?.let { return it.priceCurrencyCode }
            return details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.firstOrNull()?.priceCurrencyCode
        }

        /** The price of the last (regular) offer phase in micros, or null without a price. */
        @JvmStatic
        fun getRegularPriceMicros(details: ProductDetails): Long? {
            details.oneTimePurchaseOfferDetails?.let { return it.priceAmountMicros }
            return details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.lastOrNull()?.priceAmountMicros
        }
    }
}
