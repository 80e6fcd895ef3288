package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity
import com.themekit.widgets.themes.R
import java.util.Currency

/**
 * The VIP page's observers, picked by index. 3 closes the page once the user is premium and 2
 * reports a completed subscription. The even indices 0, 4, 6, 8 and 10 take the weekly,
 * lifetime, yearly, quarterly and monthly price in micros; the odd indices 1, 5, 7, 9 and 11
 * take the currency of the same products from their store details.
 */
class VipActivityObserver(private val activity: VipActivity, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            2 -> if (value == R.string.message_subscribed || value == R.string.message_premium) {
                Toast.makeText(activity, value as Int, Toast.LENGTH_SHORT).show()
                activity.goToMain()
            }
            3 -> if (value == true) activity.goToMain()
            0 -> { activity.weeklyPrice = value as Long; activity.updateWeeklyPriceText() }
            4 -> { activity.lifetimePrice = value as Long; activity.updateLifetimePriceText() }
            6 -> { activity.yearlyPrice = value as Long; activity.updateYearlyPriceText() }
            8 -> { activity.sixMonthPrice = value as Long; activity.updateSixMonthPriceText() }
            10 -> { activity.monthlyPrice = value as Long; activity.updateMonthlyPriceText() }
            else -> {
                val productId = when (index) {
                    1 -> "sub_weekly"
                    5 -> "all_life"
                    7 -> "sub_yearly"
                    9 -> "sub_quarterly"
                    else -> "sub_monthly"
                }
                val details = IapManager.billingDataSource?.productDetails?.get(productId)?.value ?: return
                val code = BillingDataSource.getCurrencyCode(details) ?: return
                activity.currencySymbol = runCatching { Currency.getInstance(code).symbol }.getOrDefault(code)
                activity.updateLifetimePriceText()
                activity.updateYearlyPriceText()
                activity.updateSixMonthPriceText()
                activity.updateMonthlyPriceText()
                activity.updateWeeklyPriceText()
            }
        }
    }
}
