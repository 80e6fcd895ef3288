package com.ad.mediation.sdk.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.R
import unnamed.AdCallback
import unnamed.AdMediationManager
import unnamed.AdSdk
import unnamed.BannerThemeColors
import unnamed.NativeBannerBinding
import unnamed.nativeState

/**
 * The medium native banner of the install and preview screens. It loads through the native
 * controller and binds the native ad it gets; with ads off, or when nothing fills, it stays gone.
 */
class AdNewMediumBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), LifecycleObserver {

    @JvmField val adManager: AdMediationManager = AdMediationManager.getInstance(context)
    @JvmField var currentAd: Any? = null
    private var clickAdListener: Any? = null
    /** The config's small size: the ad shows without its media. */
    @JvmField val smallLayout: Boolean = AdSdk.getInstance(context).adManager.isSmallLayout()
    /** The config puts the call to action on the top button (btnBottom false). */
    @JvmField val secondaryCta: Boolean = AdSdk.getInstance(context).adManager.config?.btnBottom == false
    private val root: View = LayoutInflater.from(context).inflate(R.layout.mediation_banner_new_medium, this, false)
    private val loadingView: View = root.findViewById<View>(R.id.ad_loading)!!
    /** The banner's views the native ads are shown in (its native-banner state's binding). */
    lateinit var binding: NativeBannerBinding
    /** Set while a MAX native ad loads; its listener clears it on every outcome. */
    @JvmField var loading = false
    /** The state of the ad shown: a native banner's AdState, or a MAX native ad's auction state (its revenue). */
    @JvmField var adState: Any? = null
    /** Whether the shown ad's impression and click were logged (reset for each new ad). */
    @JvmField var impressionLogged = false
    @JvmField var clickLogged = false
    /** The colours the banner's card is painted with. */
    @JvmField val themeColors: BannerThemeColors = BannerThemeColors(context)
    private val nativeAdView: NativeAdView = root.findViewById<NativeAdView>(R.id.native_ad)!!

    private val loadCallback = object : AdCallback() {
        override fun onLoaded(ad: Any?, adInfo: AdMediationAdInfo?) {
            val controller = AdSdk.getInstance(getContext()).controller
            if (ad !is NativeAd) {
                onFailed(null)
                return
            }
            controller.release(currentAd)
            currentAd = null
            currentAd = ad
            root.findViewById<TextView>(R.id.ad_title)!!.text = ad.headline
            root.findViewById<TextView>(R.id.ad_desc)!!.text = ad.body
            root.findViewById<TextView>(R.id.ad_button_bottom)!!.text = ad.callToAction
            nativeAdView.setNativeAd(ad)
            onAdBound()
        }

        override fun onFailed(message: String?) {
            loadingView.visibility = GONE
            if (currentAd == null) visibility = GONE
        }
    }

    init {
        addView(root)
        binding = nativeState.binding
        refresh()
    }

    /** Requests a native ad unless ads are off. */
    fun refresh() {
        if (!AdMediationManager.adsEnabled) {
            visibility = GONE
            return
        }
        AdSdk.getInstance(context).controller.loadAd(loadCallback)
    }

    /** Ads were removed: the ad is released and the view hidden. */
    fun b() {
        visibility = GONE
        val controller = AdSdk.getInstance(context).controller
        controller.removeCallback(loadCallback)
        controller.release(currentAd)
        currentAd = null
    }

    /** A native ad is bound: the loading indicator goes and the banner shows. */
    fun onAdBound() {
        loadingView.visibility = GONE
        visibility = VISIBLE
    }

    /** The ad was seen: its show is reported for the screen set by setEventFrom, if any. */
    fun onImpression() {
        val eventFrom = getTag(R.id.ad_event_from) as? String
        if (eventFrom.isNullOrBlank()) return
        val bundle = Bundle()
        bundle.putString("from", eventFrom)
        AdSdk.getInstance(context).sendEvent(bundle, "A_Native_Show")
    }

    fun setClickAdListener(listener: Any?) {
        clickAdListener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        b()
    }
}
