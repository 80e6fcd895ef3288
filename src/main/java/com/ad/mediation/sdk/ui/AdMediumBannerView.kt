/*
 * Medium banner view that either loads at construction or waits. With the immediately attribute,
 * it stays GONE and only preloads, and a later setAdVisible(true) shows it and calls loadBannerAd.
 * loadBannerAd picks one of three paths from the config: the controller's banner load, a Max
 * native load, or a MaxAdView banner built here and placed in maxAdPlaceholder.
 * setAdVisible(false) hides the view and runs onDestroy, which releases the ad and clears
 * adObject. A later setAdVisible(true) therefore starts a fresh load.
 */
package com.ad.mediation.sdk.ui

import unnamed.BannerCallback

import unnamed.MediationBannerMediumBinding

import unnamed.ViewFinder as ViewBinder

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ad.mediation.sdk.models.AdType
import com.ad.mediation.sdk.models.NativeBannerEffect
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import unnamed.AdMediationManager
import unnamed.AdSdk as AdManager
import mediation.R

import unnamed.NativeMediationAd as AdController
import unnamed.BannerLoadCallback
import unnamed.NativeMediationAd as BaseAdController

import unnamed.AdLog as Logger

import unnamed.RevenueReporter

class AdMediumBannerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), LifecycleObserver {
    /**
     * Controller from the AdManager singleton; it is lateinit and assigned first in setUp.
     */
    private lateinit var adManager: AdController
    /**
     * Callback for the controller's banner load; onDestroy removes it from the controller.
     */
    private lateinit var adCallback: BannerCallback
    private var actionOnTop = false
    /**
     * Read from the immediately attribute, defaulting to false; when true, setUp only preloads and
     * keeps the view hidden.
     */
    private var immediately = false
    /**
     * Holds the current ad; loadBannerAd assigns it on the MaxAdView path, and onDestroy releases
     * it by type and resets it to null.
     */
    var adObject: Any? = null
    val effect = NativeBannerEffect(0, false)
    private lateinit var binding: MediationBannerMediumBinding
    private fun setUp(context: Context, attrs: AttributeSet?) {
        adManager = AdManager.getInstance(context).controller
        adCallback = BannerCallback(3, context, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AdMediumBannerView)
        // True only when the attribute is true and AdManager.disableActionOnTop is false; for
        // example, an attribute of true with the disable flag set gives false.
        actionOnTop = typedArray.getBoolean(
            R.styleable.AdMediumBannerView_action_on_top,
            false
        ) && !AdManager.disableActionOnTop
        immediately = typedArray.getBoolean(
            R.styleable.AdMediumBannerView_immediately,
            false
        )
        // The flag is copied before recycle so the branch below does not depend on the TypedArray.
        val p = immediately
        typedArray.recycle()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mediation_banner_medium, this, false)
        addView(view)
        // Each lookup throws a NullPointerException naming the resource when the id is missing
        // from the inflated layout.
        val adButton = ViewBinder.findChildViewById(R.id.ad_button_bottom, view) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_button_bottom)
            )
        val adButton2 = ViewBinder.findChildViewById(R.id.ad_button_top, view) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_button_top)
            )
        val adDesc = ViewBinder.findChildViewById(R.id.ad_desc, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_desc)
            )
        val adIcon = ViewBinder.findChildViewById(R.id.ad_icon, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_icon)
            )
        val adLoading = ViewBinder.findChildViewById(R.id.ad_loading, view) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_loading)
            )
        val adMedia = ViewBinder.findChildViewById(R.id.ad_media, view) as MediaView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_media)
            )
        val adTitle = ViewBinder.findChildViewById(R.id.ad_title, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_title)
            )
        val adBadge = ViewBinder.findChildViewById(R.id.icon, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
            )
        val adContainer = ViewBinder.findChildViewById(R.id.max_ad_placeholder, view) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.max_ad_placeholder)
            )
        val nativeAd = ViewBinder.findChildViewById(R.id.native_ad, view) as NativeAdView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.native_ad)
            )
        val nativeBannerAdView =
            ViewBinder.findChildViewById(R.id.native_banner_ad_effect, view) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.native_banner_ad_effect)
                )
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        val root = view as CardView
        binding = MediationBannerMediumBinding(
            adButton,
            adButton2,
            adDesc,
            adIcon,
            adLoading,
            adMedia,
            adTitle,
            adContainer,
            nativeAd
        )
        // There are three outcomes: ads disabled hides the view with no request, immediately hides
        // it and preloads, and anything else loads now.
        if (!AdMediationManager.adsEnabled) {
            visibility = GONE
        } else if (p) {
            // 先隐藏并预加载，展示时通过setAdVisible加载
            visibility = GONE
            adManager.preload()
        } else loadBannerAd(context)
        // A null config or null heartbeat gives 0.
        effect.heartbeat = adManager.config?.heartbeat ?: 0
    }

    /**
     * Logs the request event on every call and chooses the path from config.bannerMax. A null
     * entry uses the controller, AD_MAX_NATIVE uses loadNativeAd, and any other type builds a
     * MaxAdView.
     */
    fun loadBannerAd(context: Context) {
        AdManager.logEvent(AdManager.getInstance(context), "adm_banner_request")
        val adInfo = adManager.config?.bannerMax
        if (adInfo == null) {
            BaseAdController.loadBanner(adManager, adCallback)
        } else if (adInfo.adType == AdType.AD_MAX_NATIVE) {
            // Passes false for the flag where AdMediumBanner2View passes true, and sends the
            // result to a BannerLoadCallback holding this view.
            adManager.loadNativeAd(
                context.applicationContext,
                adInfo.id,
                actionOnTop,
                false,
                BannerLoadCallback(2, this, context)
            )
        } else {
            // The MaxAdView uses the configured id and the application context.
            val adView = MaxAdView(adInfo.id, context.applicationContext)
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            context.applicationContext.resources.getDimension(R.dimen.banner_height)
            // The banner fills the placeholder in both width and height.
            adView.layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            adView.setBackgroundColor(Color.TRANSPARENT)
            adView.startAutoRefresh()
            // A revenue listener is attached only when settings.revenueCallback is set; otherwise
            // the listener is null.
            adView.setRevenueListener(
                if (adManager.settings.revenueCallback != null) RevenueReporter.maxRevenueListener() else null
            )
            adView.loadAd()
            // adObject is set before the load finishes, so setAdVisible(true) will not start a
            // second load and onDestroy can release it at any point.
            adObject = adView
            adView.setGravity(Gravity.CENTER)
            // The spinner is hidden and the placeholder shown. Index 0 puts the banner first among
            // the placeholder's children, so it draws beneath any other child.
            binding.adLoading.visibility = GONE
            binding.maxAdPlaceholder.visibility = VISIBLE
            binding.maxAdPlaceholder.addView(adView, 0)
            // The show event is logged when the view is added, not on a load result.
            AdManager.logEvent(AdManager.getInstance(context), "adm_banner_show")
        }
    }
    fun setAdVisible(visible:Boolean) {
        if (visible) {
            visibility = VISIBLE
            // Loads only when nothing is held, so repeated calls with true do not reload.
            if (adObject == null) {
                loadBannerAd(context)
            }
        } else {
            visibility = GONE
            // Hiding releases the ad and removes the callback, the same as the lifecycle destroy.
            onDestroy()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        effect.start(this)
    }

    /**
     * Runs on ON_DESTROY when observed, and also from setAdVisible(false).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debug("AdMediumBannerView", "loadBannerAd onDestroy")
        (adObject as? NativeAd)?.destroy()
        (adObject as? MaxAdView)?.let {
            it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            it.stopAutoRefresh()
            it.destroy()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        (adObject as? MaxAd)?.let {
            adManager.destroyAd(it)
        }
        // Clearing adObject lets setAdVisible(true) trigger a new load.
        adObject = null
        adManager.removeCallback(adCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        effect.stop(this)
    }

    init {
        setUp(context, attrs)
    }

    companion object
}
