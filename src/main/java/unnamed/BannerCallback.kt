package unnamed

import android.content.Context
import android.view.View
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.ui.AdMediumBanner2View
import com.ad.mediation.sdk.ui.AdMediumBannerView

/**
 * Load result of a medium banner view: kind 3 is AdMediumBannerView, kind 2 AdMediumBanner2View.
 * A loaded ad is held by the view; a failed load leaves the view in its no-ad state (gone).
 */
class BannerCallback(private val kind: Int, private val context: Context, private val view: View) : AdCallback() {

    override fun onLoaded(ad: Any?, adInfo: AdMediationAdInfo?) {
        if (ad == null) {
            onFailed("no ad")
            return
        }
        when (kind) {
            3 -> (view as AdMediumBannerView).adObject = ad
            else -> (view as AdMediumBanner2View).adObject = ad
        }
        AdSdk.logEvent(AdSdk.getInstance(context), "adm_banner_show")
        view.visibility = View.VISIBLE
    }

    override fun onFailed(message: String?) {
        if (DebugFlags.enabled) android.util.Log.d("BannerCallback", "load failed $message")
        view.visibility = View.GONE
    }
}
