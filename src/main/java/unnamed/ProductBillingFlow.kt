package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Reads a product's store details through the billing data source. Mode 0 emits the first offer
 * phase's price in micros, 1 the currency code and 2 the regular (last phase) price in micros.
 * Nothing is emitted while the product has no details or no price.
 */
class ProductBillingFlow(
    private val entry: ProductEntry,
    private val source: BillingDataSource,
    private val mode: Int
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        entry.details.collect { details ->
            if (details == null) return@collect
            val value: Any? = when (mode) {
                0 -> BillingDataSource.getPriceMicros(details)
                1 -> BillingDataSource.getCurrencyCode(details)
                else -> BillingDataSource.getRegularPriceMicros(details)
            }
            if (value != null) collector.emit(value)
        }
    }
}
