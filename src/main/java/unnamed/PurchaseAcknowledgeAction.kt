/*
 * Handles one purchase: a purchase classed as consumable is reported as revenue and announced
 * without acknowledgement, while any other purchase is acknowledged through the billing client,
 * with each product marked acknowledged on success. Product lists are emitted on eventFlow in
 * every path except an already-acknowledged purchase.
 */
package unnamed

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlin.jvm.internal.Ref

class PurchaseAcknowledgeAction(
    private val purchase: Purchase,
    private val billingManager: BillingDataSource,
    private val mixedFlag: Ref.BooleanRef
) {
    suspend fun execute() {
        val event = billingManager.eventFlow
        val products = purchase.products
        // Order matters: for [c, n] with c consumable, c sets the flag, then n clears it and stops
        // the loop, so the purchase is acknowledged; for [n, c] with the flag starting false, only
        // c sets it and the purchase counts as consumable. The flag is shared with the caller,
        // which sees its final value.
        for (product in products) {
            if (billingManager.consumableIds.contains(product)) {
                mixedFlag.element = true
            } else if (mixedFlag.element) {
                val mixedLog = "Purchase cannot contain a mixture of consumable" +
                        "and non-consumable items: ${purchase.products}"
                if (DebugConfig.debugLogging) {
                    Log.e("de0", mixedLog)
                }
                mixedFlag.element = false
                break
            }
        }

        if (mixedFlag.element) {
            billingManager.reportRevenue(purchase)
            event.tryEmit(purchase.products)
            return
        }

        if (purchase.isAcknowledged) return

        val ack = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Suspends until the billing client answers; on any code other than OK no SKU state
        // changes, yet the products are still emitted below.
        val error = billingManager.billingClient.acknowledgePurchase(ack)
        val response = error.responseCode
        if (response != BillingClient.BillingResponseCode.OK) {
            val errLog = "Error acknowledging purchase: ${purchase.products}"
            if (DebugConfig.debugLogging) {
                Log.e("de0", errLog)
            }
        } else {
            // purchase acknowledged
            purchase.products.forEach { product ->
                billingManager.updateSkuState(product, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }
        }
        event.tryEmit(purchase.products)
    }
}
