package unnamed

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The billing state screens observe: whether the user is premium and the purchase results (a
 * message id or a coin amount for each completed purchase).
 */
class BillViewModel : ViewModel() {
    @JvmField
    val premiumState: LiveData<Boolean> = IapManager.premiumState as LiveData<Boolean>

    @JvmField
    val purchaseState: LiveData<Any?> = IapManager.eventFlow.asLiveData()

    companion object {
        /**
         * Starts the purchase of [productId] and records where it came from for the revenue
         * report. Nothing starts while billing is not set up or the product has no store details.
         */
        @JvmStatic
        fun purchase(activity: Activity, productId: String, from: String) {
            IapManager.purchaseSources[productId] = from
            IapManager.billingDataSource?.launchBillingFlow(activity, productId)
        }
    }
}
