package unnamed

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One known product of the billing data source: its purchase state and its store details (null
 * until the store sends them).
 */
class ProductEntry(
    @JvmField val productId: String,
    @JvmField val details: MutableStateFlow<ProductDetails?>
) {
    @JvmField
    val state = MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED)
}
