package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

/**
 * Holds the AppLovin banner view of one banner request inside its sized container: the view is
 * made for the requested size and fills the container.
 */
class AdViewHolder(sdk: AppLovinSdk, adSize: AppLovinAdSize, @JvmField val container: FrameLayout, context: Context) {
    @JvmField
    val adView: Any = AppLovinAdView(sdk, adSize, context)

    init {
        container.addView(adView as AppLovinAdView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
