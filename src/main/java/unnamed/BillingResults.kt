package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Billing's share of an activity result. Purchases here never go through a result of an activity
 * (the billing stand-in answers unpaid), so no result is billing's and false is returned.
 */
@Suppress("UNUSED_PARAMETER")
fun BillingLogTag.handleResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
