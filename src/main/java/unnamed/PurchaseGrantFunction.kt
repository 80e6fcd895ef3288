/*
 * Turns lists of purchased product ids into rewards or events, as a FlowCollector whose behaviour
 * is fixed by the mode given at construction. Mode 0 credits coin packs through RewardsManager;
 * any other mode emits Int values on IapManager.eventFlow. Both paths log every id afterwards, and
 * the companion holds one shared instance per mode.
 */
package unnamed

import com.themekit.widgets.themes.R
import kotlinx.coroutines.flow.FlowCollector

class PurchaseGrantFunction(private val mode: Int) : FlowCollector<List<String>> {

    override suspend fun emit(purchases: List<String>) {
        // Only 0 selects the reward path; 1 or any other value goes to grantPurchases.
        when (mode) {
            0 -> {
                purchases.forEach {
                    // Pet prop ids match an empty branch, so they earn no coins here but are still
                    // logged, as are ids that match nothing.
                    when (it) {
                        "200_coins" -> RewardsManager.launchUpdate(200)
                        "500_coins" -> RewardsManager.launchUpdate(500)
                        "1000_coins" -> RewardsManager.launchUpdate(1000)
                        "2800_coins" -> RewardsManager.launchUpdate(2800)
                        "6000_coins" -> RewardsManager.launchUpdate(6000)
                        "pet_common_props_3",
                        "pet_common_props",
                        "pet_advanced_props",
                        "pet_advanced_props_3" -> Unit
                    }

                    // Runs for each id, matched or not, checked against the consumable id list.
                    IapManager.logPurchase(it, IapManager.consumableIds)
                }
            }
            else -> grantPurchases(purchases)
        }
    }

    suspend fun grantPurchases(purchases: List<String>) {
        purchases.forEach {
            // One Int stream carries both string resource ids and plain amounts or codes.
            when (it) {
                // Subscriptions
                "pet_monthly",
                "sub_weekly",
                "sub_monthly",
                "sub_yearly",
                "sub_quarterly",
                "pet_yearly",
                "holidayoff_sub_yearly",
                "premuim_monthly" -> {
                    // With no billing data source the refresh is skipped, but the message is still
                    // emitted.
                    IapManager.billingDataSource?.refreshSubscriptions()
                    IapManager.eventFlow.emit(R.string.message_subscribed)
                }

                // Consumables
                "200_coins" -> IapManager.eventFlow.emit(200)
                "500_coins" -> IapManager.eventFlow.emit(500)
                "1000_coins" -> IapManager.eventFlow.emit(1000)
                "2800_coins" -> IapManager.eventFlow.emit(2800)
                "6000_coins" -> IapManager.eventFlow.emit(6000)
                "pet_common_props" -> IapManager.eventFlow.emit(11)
                "pet_common_props_3" -> IapManager.eventFlow.emit(13)
                "pet_advanced_props" -> IapManager.eventFlow.emit(21)
                "pet_advanced_props_3" -> IapManager.eventFlow.emit(23)

                // Non-consumables
                "all_life" -> IapManager.eventFlow.emit(R.string.message_premium)
            }
            // Runs for every id, consumables included, checked against the subscription id list.
            IapManager.logPurchase(it, IapManager.subscriptionIds)
        }
    }

    companion object {
        @JvmField
        val GRANT_REWARDS = PurchaseGrantFunction(0)

        @JvmField
        val RESUME_FLOW = PurchaseGrantFunction(1)
    }
}
