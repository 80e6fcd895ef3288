package unnamed

import android.util.Log
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinSdk

/**
 * The AppLovin banner request that ControlGuideSettingViews (kind 4) fills in once the SDK is
 * initialised: it keeps the SDK, the zone id and the view holder, and hears the banner's load,
 * display, click and view events. The last load result is kept in [lastErrorCode] (0 after a fill).
 */
class AppLovinBannerAdapter : AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdViewEventListener {
    lateinit var sdk: AppLovinSdk
    @JvmField
    var zoneId: String? = null
    lateinit var adViewHolder: AdViewHolder
    @JvmField
    var loadedAd: AppLovinAd? = null
    @JvmField
    var lastErrorCode = 0

    override fun adReceived(ad: AppLovinAd) {
        Log.d("sq", "Banner did load ad for zone: $zoneId")
        loadedAd = ad
        lastErrorCode = 0
    }

    override fun failedToReceiveAd(errorCode: Int) {
        Log.d("sq", "Failed to load banner ad with error: $errorCode")
        loadedAd = null
        lastErrorCode = errorCode
    }

    override fun adDisplayed(ad: AppLovinAd) {
        Log.d("sq", "Banner displayed.")
    }

    override fun adHidden(ad: AppLovinAd) {
        Log.d("sq", "Banner hidden.")
    }

    override fun adClicked(ad: AppLovinAd) {
        Log.d("sq", "Banner clicked.")
    }

    override fun adOpenedFullscreen(ad: AppLovinAd, adView: AppLovinAdView) {
        Log.d("sq", "Banner opened fullscreen.")
    }

    override fun adClosedFullscreen(ad: AppLovinAd, adView: AppLovinAdView) {
        Log.d("sq", "Banner closed fullscreen.")
    }

    override fun adLeftApplication(ad: AppLovinAd, adView: AppLovinAdView) {
        Log.d("sq", "Banner left application.")
    }
}
