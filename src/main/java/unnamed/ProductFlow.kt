package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Reads one product entry. Mode 0 emits the store's formatted price once details exist; any other
 * mode emits whether the product is owned.
 */
class ProductFlow(private val entry: ProductEntry, private val mode: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        if (mode == 0) {
            entry.details.collect { details ->
                val price = details?.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: details?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull()?.formattedPrice
                if (price != null) collector.emit(price)
            }
        } else {
            entry.state.collect {
                collector.emit(it == SkuState.SKU_STATE_PURCHASED || it == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }
        }
    }
}
