/*
 * Updates an AdNewBigMediumBannerView when an AppLovin MAX native load ends: success shows the ad,
 * and failure hides the banner.
 */
package unnamed

import android.content.Context
import android.view.View
import com.ad.mediation.sdk.ui.AdNewBigMediumBannerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

/** MAX native load of AdNewBigMediumBannerView (kind 1). */
class NativeLoadListener(private val kind: Int, private val view: AdNewBigMediumBannerView, private val context: Context) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd?) {
        view.maxNativeLoading = false
        view.loadedAd = ad
        view.binding.adLoading.visibility = View.GONE
        // A null adView leaves the placeholder as it was, but the banner still becomes visible and
        // reports a show.
        if (adView != null) {
            // The placeholder is cleared first so that a reload does not stack a second ad view.
            view.binding.maxAdPlaceholder.removeAllViews()
            view.binding.maxAdPlaceholder.addView(adView)
            view.binding.maxAdPlaceholder.visibility = View.VISIBLE
        }
        view.visibility = View.VISIBLE
        view.reportShowEvent()
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
        view.maxNativeLoading = false
        view.binding.adLoading.visibility = View.GONE
        // On failure the whole banner is hidden, not only the loading indicator.
        view.visibility = View.GONE
    }
}
