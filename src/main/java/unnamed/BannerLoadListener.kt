/*
 * Reacts to a MAX banner view's load: success hides the loading indicator, shows the banner and
 * reports a show event; failure hides both.
 */
package unnamed

import android.content.Context
import android.view.View
import com.ad.mediation.sdk.ui.AdNewBigMediumBannerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/** MAX banner load of AdNewBigMediumBannerView (kind 0). */
class BannerLoadListener(private val view: AdNewBigMediumBannerView, private val context: Context, private val kind: Int) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        view.binding.adLoading.visibility = View.GONE
        view.visibility = View.VISIBLE
        view.reportShowEvent()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // GONE rather than INVISIBLE, so the failed banner takes no layout space.
        view.binding.adLoading.visibility = View.GONE
        view.visibility = View.GONE
    }

    /**
     * Display, hide, click, expand and collapse events are ignored; only the load outcome changes
     * the view.
     */
    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
