/*
 * Handles a MAX native ad load for a medium banner: the ad is stored on the view, the rendered
 * MaxNativeAdView replaces the placeholder's children, the view is shown and a show event is
 * logged.
 */
package unnamed

import android.content.Context
import android.view.View
import com.ad.mediation.sdk.ui.AdMediumBanner2View
import com.ad.mediation.sdk.ui.AdMediumBannerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * MAX native load of a medium banner view: kind 2 is AdMediumBannerView, kind 1 AdMediumBanner2View.
 * The loaded template view goes into the view; a failure leaves the view gone.
 */
class BannerLoadCallback(private val kind: Int, private val view: View, private val context: Context) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd?) {
        when (kind) {
            // Any kind other than 2 is cast to AdMediumBanner2View, so a kind that does not match
            // the view throws ClassCastException.
            2 -> (view as AdMediumBannerView).adObject = ad
            else -> (view as AdMediumBanner2View).adObject = ad
        }
        val placeholder = view.findViewById<android.widget.FrameLayout>(mediation.R.id.max_ad_placeholder)
        // Without a rendered view or a placeholder, the placeholder is left as it was, yet the
        // banner is still shown and the event still logged.
        if (adView != null && placeholder != null) {
            placeholder.removeAllViews()
            placeholder.addView(adView)
            placeholder.visibility = View.VISIBLE
        }
        view.visibility = View.VISIBLE
        AdSdk.logEvent(AdSdk.getInstance(context), "adm_banner_show")
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
        if (DebugFlags.enabled) android.util.Log.d("BannerLoadCallback", "load failed $adUnitId ${error?.message}")
        view.visibility = View.GONE
    }
}
