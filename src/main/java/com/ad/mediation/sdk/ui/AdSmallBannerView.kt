package com.ad.mediation.sdk.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import unnamed.AdCallback
import unnamed.AdManagerBannerAdapter
import unnamed.AdMediationManager
import unnamed.MultiRoleAdapter
import unnamed.RefreshTimer
import unnamed.SmallBannerBinding
import com.elbelix.plugin.views.LoadingIndicatorView

/**
 * The 50dp banner at the foot of a screen. It loads through the manager's banner loader and shows
 * the banner it gets; with ads off, or when nothing fills, it stays gone.
 */
class AdSmallBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), LifecycleObserver {

    @JvmField val bannerAdapter: AdManagerBannerAdapter = AdMediationManager.getInstance(context).appOpenCoordinator
    @JvmField var currentAd: Any? = null
    @JvmField var refreshTimer: RefreshTimer? = null
    /** The shown banner when it is an ad view (destroyed before another is shown). */
    @JvmField var adView: BaseAdView? = null
    /** Set once the first start has scheduled the banner load. */
    @JvmField var g = false
    /** Whether the banner is shown in its wide form. */
    @JvmField var j = false
    /** The loading indicator shown until a banner is shown (a MAX banner's listener hides it on load). */
    lateinit var binding: SmallBannerBinding

    private val loadCallback = object : AdCallback() {
        override fun onLoaded(ad: Any?, adInfo: AdMediationAdInfo?) {
            val host = getContext()
            if (ad !is View || (host is Activity && (host.isFinishing || host.isDestroyed))) {
                bannerAdapter.release(ad)
                return
            }
            bannerAdapter.release(currentAd)
            currentAd = ad
            showAdView(ad, true, true)
        }

        override fun onFailed(message: String?) {
            if (currentAd == null) visibility = GONE
        }
    }

    init {
        binding = SmallBannerBinding(LoadingIndicatorView(context))
        addView(binding.loadingIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        if (!AdMediationManager.adsEnabled) {
            visibility = GONE
        } else {
            // The banner loads again every refresh interval once started (as AudioUtils.setupBannerAd
            // sets it up), so a load made before the ad SDK was ready is made again after it.
            val interval = bannerAdapter.config?.refreshInterval ?: 20
            if (bannerAdapter.findBannerAdInfo() == null && interval > 10) refreshTimer = RefreshTimer(interval).apply { callback = Runnable(MultiRoleAdapter(this@AdSmallBannerView, 3)::onAttach) }
            b(context)
        }
    }

    /** Loads a banner; the result replaces the shown one. */
    fun b(context: Context) {
        if (!AdMediationManager.adsEnabled) {
            visibility = GONE
            return
        }
        bannerAdapter.callback = loadCallback
        bannerAdapter.loadAsync()
    }

    /**
     * Shows [ad] in place of what was shown; [show] makes the view visible. [animate] is the
     * caller's request for an animated show, which this banner does not animate.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showAdView(ad: View, show: Boolean, animate: Boolean) {
        removeAllViews()
        (ad.parent as? FrameLayout)?.removeView(ad)
        addView(ad, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        adView = ad as? BaseAdView
        if (show) visibility = VISIBLE
    }

    /** A MAX banner finished loading (AdBannerListener): the banner shows. */
    fun onBannerLoaded() {
        visibility = VISIBLE
    }

    /** Ads were removed: the banner is released and the view hidden. */
    fun a() {
        visibility = GONE
        refreshTimer?.cancel()
        refreshTimer = null
        if (bannerAdapter.callback === loadCallback) bannerAdapter.callback = null
        (currentAd as? AdView)?.let { removeView(it) }
        bannerAdapter.release(currentAd)
        currentAd = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        refreshTimer?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        refreshTimer?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        a()
    }
}
