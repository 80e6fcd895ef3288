package unnamed

import android.content.Context

/** What the rate-us dialog does when the user picks the lowest rating (one star). */
object RatingActions {
    @JvmStatic
    fun onLowestRating(context: Context) {
        AnalyticsLogger.logEvent("A_RateUs_Rate1")
    }
}
