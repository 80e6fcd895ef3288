/*
 * Hosts one mediated ad slot inside a FrameLayout: construction reads XML attributes, inflates and
 * sizes the card, and then either asks the shared manager to refresh (immediate mode) or starts a
 * load through loadAd. loadAd picks one of three paths from the manager's current ad info: a plain
 * load reported to adLoadCallback, a MAX native view, or a MAX banner placed in the placeholder.
 * loadedAd and refreshTimer are the state shared by these paths; destroyAd releases both.
 * Lifecycle, attach, visibility and focus callbacks only start or stop the timer. Show events wait
 * until eventFrom is non-blank.
 */
package com.ad.mediation.sdk.ui

import unnamed.RefreshTimer

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import unnamed.AdLoadCallback

import com.ad.mediation.sdk.models.AdStatus
import com.ad.mediation.sdk.models.AdType
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import unnamed.AdMediationManager
import unnamed.AdSdk
import unnamed.ButtonShapes
import unnamed.DebugFlags
import adsdk.R

import unnamed.NativeMediationAd as AdManager
import unnamed.NativeLoadListener

import unnamed.AdBannerBinding

import unnamed.BannerLoadListener

import unnamed.ViewFinder as ViewBinder

/**
 * 新大中AD，分为顶部和底部按钮两种类型
 *
 */
class AdNewBigMediumBannerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0), DefaultLifecycleObserver {

    /**
     * Built only when the interval is at least 5, and started only by the attach, start,
     * visibility, focus and showLoadedAd paths; destroyAd nulls it.
     */
    var refreshTimer: RefreshTimer? = null
    val adManager: AdManager
    lateinit var binding: AdBannerBinding
    private var eventFrom = ""
    val adLoadCallback: AdLoadCallback
    /**
     * Set before a MAX native view is requested so repeated loadAd calls don't create a second
     * one; within this class only destroyAd clears it.
     */
    var maxNativeLoading = false
    /**
     * Fixed at construction; it picks the 118dp or 246dp height, hides the media view and sets the
     * native layout value passed in loadAd.
     */
    val smallLayout: Boolean

    /**
     * destroyAd releases it as a NativeAd, MaxAdView or MaxAd; null means nothing is loaded, which
     * setAdVisible(true) uses to decide whether to load.
     */
    var loadedAd: Any? = null
    private var btnStyle = 0
    var actionOnTop = false
    /**
     * Selects the refresh-driven mode where the view starts hidden and showLoadedAd hands over
     * cached ads.
     */
    val loadImmediately: Boolean

    init {
        adManager = AdSdk.getInstance(context).adManager
        smallLayout = adManager.isSmallLayout()
        eventFrom = ""
        adLoadCallback = AdLoadCallback(8, context, this)

        val config = adManager.config
        // With no config the action button defaults to the bottom; the XML attribute below can
        // only force it to the top, never back to the bottom.
        actionOnTop = if (config != null) !config.btnBottom else false

        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.AdNewBigMediumBannerView, 0, 0
        )
        eventFrom = typedArray.getString(
            R.styleable.AdNewBigMediumBannerView_new_big_medium_event_from
        ) ?: ""
        btnStyle = typedArray.getInt(R.styleable.AdNewBigMediumBannerView_new_big_btn_style, 0)
        loadImmediately = typedArray.getBoolean(
            R.styleable.AdNewBigMediumBannerView_new_big_immediately, false
        )
        if (typedArray.getBoolean(R.styleable.AdNewBigMediumBannerView_new_big_action_on_top, false)) {
            actionOnTop = true
        }
        typedArray.recycle()

        // Inflated with this as parent but not attached, so the root gets FrameLayout layout
        // params that the height change below relies on.
        val root = LayoutInflater.from(context).inflate(R.layout.mediation_banner_new_big_medium, this, false)
        this@AdNewBigMediumBannerView.addView(root)

        // A missing child view fails the same way a generated view binding does
        fun requireChild(id: Int): View = ViewBinder.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val adButtonBottom = requireChild(R.id.ad_button_bottom) as Button
        val adButtonTop = requireChild(R.id.ad_button_top) as Button
        val adCardBg = requireChild(R.id.ad_card_bg) as CardView
        val adDesc = requireChild(R.id.ad_desc) as TextView
        val adIcon = requireChild(R.id.ad_icon) as ImageView
        val adLoading = requireChild(R.id.ad_loading) as ProgressBar
        val nativeMediaView = requireChild(R.id.ad_media) as MediaView
        val adTitle = requireChild(R.id.ad_title) as TextView
        // Looked up only so a missing or wrongly typed view fails now; the results aren't stored.
        requireChild(R.id.card_ad_icon) as CardView
        val contentRoot = root as LinearLayout
        requireChild(R.id.content_layout) as ImageView
        requireChild(R.id.icon) as TextView
        val maxAdPlaceholder = requireChild(R.id.max_ad_placeholder) as FrameLayout
        val nativeAdView = requireChild(R.id.native_ad) as NativeAdView
        val nativeLayout = requireChild(R.id.native_banner_ad_effect) as ConstraintLayout

        this@AdNewBigMediumBannerView.binding = AdBannerBinding(
            adButtonBottom = adButtonBottom,
            adButtonTop = adButtonTop,
            adCardBg = adCardBg,
            adDesc = adDesc,
            adIcon = adIcon,
            adLoading = adLoading,
            adMedia = nativeMediaView,
            adTitle = adTitle,
            root = contentRoot,
            maxAdPlaceholder = maxAdPlaceholder,
            nativeAd = nativeAdView,
            nativeBannerAdEffect = nativeLayout
        )

        // Converts dp to pixels; at density 2.0 this gives 236 px for the small layout and 492 px
        // otherwise.
        val htmlContentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, if (smallLayout) 118f else 246f, context.resources.displayMetrics
        ).toInt()
        val layoutParams = contentRoot.layoutParams
        layoutParams.height = htmlContentHeight
        contentRoot.layoutParams = layoutParams
        nativeMediaView.visibility = if (smallLayout) View.GONE else View.VISIBLE
        // The small layout anchors the content image's bottom to the top of the bottom button and
        // pins the icon card 10dp from the parent's start.
        if (smallLayout) {
            ConstraintSet().apply {
                clone(nativeLayout)
                clear(R.id.content_layout, ConstraintSet.BOTTOM)
                clear(R.id.card_ad_icon, ConstraintSet.START)
                connect(
                    R.id.content_layout,
                    ConstraintSet.BOTTOM,
                    R.id.ad_button_bottom,
                    ConstraintSet.TOP
                )
                connect(
                    R.id.card_ad_icon,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
                )
                applyTo(nativeLayout)
            }
            nativeLayout.setConstraintSet(null)
            nativeLayout.requestLayout()
        }
        // With ads disabled the view is hidden and no load starts.
        if (AdMediationManager.adsEnabled) {
            // Immediate mode resets the config and hides the view before asking the manager to
            // refresh.
            if (loadImmediately) {
                adManager.config?.reset()
                this@AdNewBigMediumBannerView.visibility = View.GONE
                adManager.refresh()
            } else {
                val adInfo = adManager.currentAdInfo()
                // A refresh timer is set up only when nothing is loaded yet or the current ad is a
                // MAX native; a null config uses 20, and an interval below 5 leaves the timer
                // null.
                if (adInfo == null || adInfo.adType == AdType.AD_MAX_NATIVE) {
                    val refreshInterval = adManager.config?.refreshInterval ?: 20
                    if (refreshInterval >= 5) {
                        refreshTimer = RefreshTimer(refreshInterval).apply {
                            callback = Runnable { loadAd(context) }
                        }
                    }
                    adManager.config?.reset()
                }
                loadAd(context)
            }
        } else {
            this@AdNewBigMediumBannerView.visibility = View.GONE
        }
        // Both buttons are styled whichever one actionOnTop selects.
        binding.adButtonTop.setTextColor(AdSdk.buttonTextColor)
        binding.adButtonBottom.setTextColor(AdSdk.buttonTextColor)
        ButtonShapes.round(
            binding.adButtonTop, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.strokeColor
        )
        ButtonShapes.round(
            binding.adButtonBottom, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.strokeColor
        )
        if (AdSdk.boldTitle) {
            binding.adTitle.setTypeface(Typeface.DEFAULT_BOLD)
        }

        updateButtonText()
    }

    fun loadAd(context: Context) {
        // Logs the request event before choosing among three paths based on currentAdInfo.
        if (!AdMediationManager.adsEnabled) return
        AdSdk.getInstance(context).apply {
            AdSdk.logEvent(this, "adm_banner_request")
        }
        adManager.apply {
            val adInfo = this.currentAdInfo()
            if (adInfo == null) {
                // With no current ad info the manager does the loading and reports to
                // adLoadCallback, which destroyAd later unregisters.
                this.loadAd(this@AdNewBigMediumBannerView.adLoadCallback)
            } else {
                if (adInfo.adType == AdType.AD_MAX_NATIVE) {
                    // Returns while an earlier native request is still flagged, so timer ticks
                    // don't stack requests.
                    if (maxNativeLoading) return
                    maxNativeLoading = true
                    // The layout value is 2 for the small layout and 3 otherwise; the returned
                    // view's button and title get the same styling as this view's own buttons.
                    val maxNativeAdView = this.createNativeView(
                        context.applicationContext,
                        adInfo.id,
                        actionOnTop,
                        smallLayout,
                        if (smallLayout) 2 else 3,
                        NativeLoadListener(1, this@AdNewBigMediumBannerView, context)
                    )
                    ButtonShapes.round(
                        maxNativeAdView.callToActionButton,
                        AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.cornerRadius, AdSdk.strokeColor
                    )
                    maxNativeAdView.callToActionButton.setTextColor(AdSdk.buttonTextColor)
                    if (AdSdk.boldTitle) {
                        maxNativeAdView.titleTextView.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                } else {
                    val maxAdView = this.createBannerView(
                        context.applicationContext,
                        adInfo.id,
                        BannerLoadListener(this@AdNewBigMediumBannerView, context, 0)
                    )
                    (this@AdNewBigMediumBannerView.loadedAd as? MaxAdView)?.apply {
                        stopAutoRefresh()
                        destroy()
                    }
                    loadedAd = maxAdView
                    maxAdView.gravity = Gravity.CENTER
                    this@AdNewBigMediumBannerView.binding.maxAdPlaceholder.apply {
                        visibility = View.VISIBLE
                        // Clearing the placeholder first keeps a single banner child at index 0.
                        removeAllViews()
                        this.addView(maxAdView, 0)
                    }
                }
            }
        }
    }

    /**
     * 设置广告显示状态
     *
     * @param show 是否显示
     */
    fun setAdVisible(show: Boolean) {
        // Showing reloads only if loadedAd is empty; hiding releases the ad and timer, so a later
        // show starts a fresh load.
        if (show) {
            visibility = View.VISIBLE
            if (loadedAd == null) {
                loadAd(context)
            }
        } else {
            visibility = View.GONE
            destroyAd()
        }
    }

    /**
     * Also called from onDestroy; after it the view holds no ad, no timer and no manager callback,
     * and a MAX native request can be made again.
     */
    fun destroyAd() {
        if (DebugFlags.enabled) {
            Log.d("AdNewBigMediumBannerView", "loadBannerAd onDestroy")
        }
        refreshTimer?.stop()
        refreshTimer = null
        (loadedAd as? NativeAd)?.destroy()
        (loadedAd as? MaxAdView)?.apply {
            (this as? MaxAdView)?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            (this as? MaxAdView)?.stopAutoRefresh()
            (this as? MaxAdView)?.destroy()
        }
        (loadedAd as? MaxAd)?.apply {
            adManager.destroyAd(this)
        }
        loadedAd = null
        adManager.removeCallback(adLoadCallback)
        maxNativeLoading = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Set when a show is reported before eventFrom is known; setEventFrom sends that event once.
     */
    var eventShowPending = false
    fun reportShowEvent() {
        // For example, reportShowEvent with eventFrom empty sets the flag, and a later
        // setEventFrom("home") sends A_Native_Show with from=home.
        if (!eventFrom.isBlank()) {
            val adSdk = AdSdk.getInstance(context)
            val bundle = Bundle()
            bundle.putString("from", eventFrom)
            adSdk.sendEvent(bundle, "A_Native_Show")
        } else {
            eventShowPending = true
        }
    }

    fun showLoadedAd() {
        // Acts only in immediate mode with ads enabled, and returns as soon as the manager already
        // has current ad info.
        if (loadImmediately) {
            if (AdMediationManager.adsEnabled) {
                if (adManager.currentAdInfo() != null) {
                    return
                }
                // Hand over an ad that finished loading before this view asked for it
                val pendingAd = adManager.cachedAd
                val pendingInfo = adManager.cachedAdInfo
                if (pendingAd != null && pendingInfo?.id != null) {
                    // The cache is cleared before the hand-off so the same ad can't be handed over
                    // twice.
                    adManager.cachedAd = null
                    adManager.cachedAdInfo = null
                    adLoadCallback.onShowSuccess(pendingAd, pendingInfo)
                } else {
                    adLoadCallback.onShowFailed("show failed $pendingAd ${pendingInfo?.id}")
                }
                // A refresh is requested only when the manager isn't already loading, so it
                // doesn't restart an active load.
                if (adManager.status != AdStatus.Loading) {
                    adManager.status = AdStatus.NULL
                    adManager.refresh()
                }
                // The first call creates and starts a timer whose callback reruns this method; a
                // null config uses 20, and below 5 no timer is made.
                if (refreshTimer == null) {
                    refreshTimer = (adManager.config?.refreshInterval ?: 20).let {
                        if (it >= 5) {
                            RefreshTimer(it).apply {
                                callback = Runnable { showLoadedAd() }
                            }
                        } else null
                    }
                    refreshTimer?.start()
                }
            }
        }
    }

    fun updateButtonText() {
        // Both buttons get the same text, chosen by btnStyle.
        AdManager.getButtonText(btnStyle, context).let {
            binding.apply {
                adButtonBottom.text = it
                adButtonTop.text = it
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {}

    /**
     * The timer restarts whenever the view attaches, starts, becomes visible or gains focus, and
     * stops on the opposite events; each call is a no-op when there is no timer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshTimer?.start()
    }

    /**
     * Lifecycle destruction releases the ad and timer; pausing and resuming leave both untouched.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroyAd()
    }

    override fun onDetachedFromWindow() {
        super<FrameLayout>.onDetachedFromWindow()
        refreshTimer?.stop()
    }

    override fun onStart(owner: LifecycleOwner) {
        refreshTimer?.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        refreshTimer?.stop()
    }

    /**
     * Also runs when setAdVisible changes this view's own visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            refreshTimer?.start()
        } else {
            refreshTimer?.stop()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            refreshTimer?.start()
        } else {
            refreshTimer?.stop()
        }
    }

    /**
     * Changing the style updates both button labels immediately.
     */
    fun setBtnStyle(btnStyle: Int) {
        this.btnStyle = btnStyle
        updateButtonText()
    }

    /**
     * Flushes a show event that arrived before the source was known.
     */
    fun setEventFrom(eventFrom: String) {
        this.eventFrom = eventFrom
        if (eventShowPending) {
            eventShowPending = false
            reportShowEvent()
        }
    }

    companion object {
        
    }
}
