package unnamed

import android.content.Context
import android.view.View
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.ui.AdNewBigMediumBannerView

/**
 * Load result of AdNewBigMediumBannerView (kind 8). A loaded ad is held by the view and its show
 * event reported; a failed load hides the loading indicator and leaves the view gone.
 */
class AdLoadCallback(private val kind: Int, private val context: Context, private val view: View) : AdCallback() {

    override fun onLoaded(ad: Any?, adInfo: AdMediationAdInfo?) {
        if (ad == null) {
            onFailed("no ad")
            return
        }
        onShowSuccess(ad, adInfo)
    }

    fun onShowSuccess(ad: Any, adInfo: AdMediationAdInfo?) {
        val banner = view as AdNewBigMediumBannerView
        banner.loadedAd = ad
        banner.binding.adLoading.visibility = View.GONE
        banner.visibility = View.VISIBLE
        banner.reportShowEvent()
    }

    override fun onFailed(message: String?) {
        onShowFailed(message)
    }

    override fun onShowFailed(message: String?) {
        if (DebugFlags.enabled) android.util.Log.d("AdLoadCallback", "show failed $message")
        val banner = view as AdNewBigMediumBannerView
        banner.binding.adLoading.visibility = View.GONE
        banner.visibility = View.GONE
    }
}
