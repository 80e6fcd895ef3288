/*
 * Inflates a medium banner layout into this FrameLayout and looks up its required child views.
 * When built, it either hides itself because ads are disabled or starts a load chosen by the
 * configuration. With no bannerMax entry, it adds a detail layout inside the NativeAdView and asks
 * the controller to load a banner through a BannerCallback. With a Max native entry, it loads a
 * native ad through a BannerLoadCallback, and any other type is only logged. The effect takes its
 * heartbeat from the config, starts on attach and stops on detach, while onDestroy releases
 * whatever adObject holds and unregisters the callback.
 */
package com.ad.mediation.sdk.ui

import unnamed.BannerCallback

import unnamed.MediationBannerMedium2Binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ad.mediation.sdk.models.AdType
import com.ad.mediation.sdk.models.NativeBannerEffect
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import unnamed.AdMediationManager
import unnamed.AdSdk as AdManager
import mediation.R

import unnamed.NativeMediationAd as AdController
import unnamed.BannerLoadCallback
import unnamed.NativeMediationAd as BaseAdController

import unnamed.ViewFinder as ViewBinder

import unnamed.AdLog as Logger

import unnamed.MediationBannerMedium2DetailBinding

/**
 * 配置中没有bannerMax时展示原生横幅详情布局，AD_MAX_NATIVE时加载Max原生广告，heartbeat取自广告配置
 */
class AdMediumBanner2View(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), LifecycleObserver {
    /**
     * Controller taken from the AdManager singleton; it is lateinit, so setUp must run (from init)
     * before any other member touches it.
     */
    private lateinit var adManager: AdController
    /**
     * Built with this view and handed to the controller's banner load; onDestroy removes it from
     * the controller again.
     */
    private lateinit var adCallback: BannerCallback
    /**
     * Passed to loadNativeAd. It is true unless AdManager.disableBanner2ActionOnTop is set, and no
     * styled attribute is read for it here.
     */
    private var actionOnTop = false
    /**
     * Holds the loaded ad as a NativeAd, MaxAdView or MaxAd. This class only reads it in onDestroy
     * to release it by type and then resets it to null.
     */
    var adObject: Any? = null
    /**
     * The heartbeat starts at 0 and is replaced from the config at the end of setUp.
     */
    val effect = NativeBannerEffect(0, false)
    private lateinit var binding: MediationBannerMedium2Binding
    private lateinit var detailBinding: MediationBannerMedium2DetailBinding
    /**
     * Called from init. Every required child lookup throws a NullPointerException naming the
     * missing resource, so the layout XML and these ids must stay in step.
     */
    private fun setUp(context: Context, attrs: AttributeSet?) {
        adManager = AdManager.getInstance(context).controller
        adCallback = BannerCallback(2, context, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AdMediumBannerView)
        actionOnTop = !AdManager.disableBanner2ActionOnTop
        typedArray.recycle()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mediation_banner_medium2, this, false)
        addView(view)
        val placeholderContainer =
            ViewBinder.findChildViewById(R.id.max_ad_placeholder, view) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.max_ad_placeholder)
                )
        val nativeAd = ViewBinder.findChildViewById(R.id.native_ad, view) as NativeAdView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.native_ad)
            )
        // The cast requires the inflated layout's root to be a FrameLayout; any other root type
        // throws ClassCastException here.
        binding = MediationBannerMedium2Binding(
            view as FrameLayout,
            placeholderContainer,
            nativeAd
        )
        // With ads disabled, nothing is requested and the view goes GONE, but the heartbeat below
        // is still assigned.
        if (AdMediationManager.adsEnabled) {
            AdManager.logEvent(AdManager.getInstance(context), "adm_banner_request")
            // A missing config or a missing bannerMax entry both give null and select the native
            // detail path.
            val adInfo = adManager.config?.bannerMax
            if (adInfo == null) {
                val detailBinding = binding
                // The detail layout is inflated against nativeAdView for its layout params and
                // then added to it, so onDestroy's removeAllViews takes it out again.
                val detailView = LayoutInflater.from(context).inflate(
                    R.layout.mediation_banner_medium2_detail, detailBinding.nativeAdView as NativeAdView, false
                )
                (detailBinding.nativeAdView as NativeAdView).addView(detailView)
                val adButton = ViewBinder.findChildViewById(R.id.ad_button_end, detailView) as Button?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + detailView.resources.getResourceName(R.id.ad_button_end)
                    )
                val adButton2 = ViewBinder.findChildViewById(R.id.ad_button_top, detailView) as Button?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + detailView.resources.getResourceName(R.id.ad_button_top)
                    )
                val adDesc = ViewBinder.findChildViewById(R.id.ad_desc, detailView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + detailView.resources.getResourceName(R.id.ad_desc)
                    )
                val adIcon = ViewBinder.findChildViewById(R.id.ad_icon, detailView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + detailView.resources.getResourceName(R.id.ad_icon)
                    )
                val adTitle = ViewBinder.findChildViewById(R.id.ad_title, detailView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + detailView.resources.getResourceName(R.id.ad_title)
                    )
                val adBadge = ViewBinder.findChildViewById(R.id.icon, detailView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + detailView.resources.getResourceName(R.id.icon)
                    )
                val root = detailView as ConstraintLayout
                // detailBinding is lateinit and only assigned on this branch, so reading it after
                // the Max or unsupported branch throws UninitializedPropertyAccessException.
                this.detailBinding = MediationBannerMedium2DetailBinding(
                    adButton,
                    adButton2,
                    adDesc,
                    adIcon,
                    adTitle
                )
                BaseAdController.loadBanner(adManager, adCallback)
            } else if (adInfo.adType == AdType.AD_MAX_NATIVE) {
                // The Max native load gets the application context, the configured id, actionOnTop
                // and a true flag, with a BannerLoadCallback that holds this view.
                adManager.loadNativeAd(
                    context.applicationContext,
                    adInfo.id,
                    actionOnTop,
                    true,
                    BannerLoadCallback(1, this, context)
                )
            } else {
                // For any other ad type, nothing is requested and the view stays visible.
                Logger.warn("adInfo.adType is not supported " + adInfo.adType)
            }
        } else visibility = GONE
        // For example, a null config or a null heartbeat both give 0.
        effect.heartbeat = adManager.config?.heartbeat ?: 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with effect.stop in onDetachedFromWindow, so the effect only runs while the view
        // is attached.
        effect.start(this)
    }

    /**
     * Runs only when this view has been added as an observer to a Lifecycle. The order is: clear
     * the native views, release the ad by its runtime type, clear adObject, and then drop the
     * callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debug("AdMediumBanner2View", "loadBannerAd onDestroy")
        (binding.nativeAdView as NativeAdView).removeAllViews()
        (adObject as? NativeAd)?.destroy()
        (adObject as? MaxAdView)?.let {
            it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            // Auto-refresh is stopped before destroy, so the view is not refreshed while it is
            // being torn down.
            it.stopAutoRefresh()
            it.destroy()
        }
        (adObject as? MaxAd)?.let {
            adManager.destroyAd(it)
        }
        adObject = null
        // A second call finds adObject null, so every safe cast skips its release and only the
        // view clearing and callback removal run again.
        adManager.removeCallback(adCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        effect.stop(this)
    }

    /**
     * init runs after the property initializers, so effect already exists when setUp assigns its
     * heartbeat.
     */
    init {
        setUp(context, attrs)
    }

    companion object
}
