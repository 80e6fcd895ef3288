package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdMediationConfig
import com.ad.mediation.sdk.models.AdStatus
import com.ad.mediation.sdk.models.AdType
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.themekit.widgets.themes.R
import biz.olaex.nativeads.NativeErrorCode
import biz.olaex.nativeads.OlaexNative
import biz.olaex.network.ImpressionData

/**
 * The context a native banner's loaders work with, and the look every native banner shares: the
 * corner radius and colours of the action button and whether the title is bold.
 */
class LazyHolder(@JvmField val context: Context) {
    companion object {
        @JvmField var buttonRadius = 0f
        @JvmField var buttonColor = Color.parseColor("#FF2F80ED")
        @JvmField var buttonTextColor = Color.WHITE
        @JvmField var boldTitle = false
    }
}

/** What a native banner last showed: the network, whether Admob filled it, the revenue and Admob's average bid. */
class AdSnapshot(
    @JvmField val network: String?,
    @JvmField val admob: Boolean,
    @JvmField val revenue: Double?,
    @JvmField val native: Boolean,
    @JvmField val admobBid: Double?,
    @JvmField val extra: Any?,
)

/** The ad state a banner view keeps for the ad it shows. */
class AdState(@JvmField val info: AdSnapshot?)

object AdResults {
    @JvmStatic
    fun of(snapshot: AdSnapshot): AdState = AdState(snapshot)
}

/**
 * Hears how a native loader's request ends. Kind 21 belongs to a native banner controller
 * (ControlGuideSettingViews kind 18): its fourth slot holds the action to run once an ad is ready.
 */
class LoaderListener(@JvmField val owner: ControlGuideSettingViews, @JvmField val kind: Int) {
    fun onLoaded() {
        (owner.fourth as? Runnable)?.run()
    }

    fun onFailed(message: String?) {
        DebugConfig.d("NativeBanner", "native load failed: $message")
    }
}

/** Loads Admob native ads for a banner, one at a time, with the ad units of the mediation config. */
class AdmobNativeLoader(@JvmField val holder: LazyHolder) {
    @JvmField var ad: Any? = null
    @JvmField var adInfo: AdMediationAdInfo? = null
    @JvmField var status = AdStatus.NULL
    @JvmField var listener: LoaderListener? = null
    @JvmField var config: AdMediationConfig? = null
    /** A network forced in place of the mediation's choice (a debug setting); null lets the mediation choose. */
    @JvmField var forcedNetwork: String? = null

    fun overrideNetwork(): String? = forcedNetwork

    /** The small layout has no room for the media view. */
    fun isMediaHidden(): Boolean = (config?.smallSize ?: 0) != 0

    fun backgroundColor(): Int = Color.WHITE

    fun release(ad: Any?) {
        (ad as? NativeAd)?.destroy()
    }

    fun loadNext() {
        val info = config?.adList?.firstOrNull { it.adType == AdType.AD_ADMOB_NATIVE && it.id.isNotEmpty() }
        if (info == null || status == AdStatus.Loading) return
        status = AdStatus.Loading
        val loader = AdLoader.Builder(holder.context, info.id)
            .forNativeAd { nativeAd ->
                status = AdStatus.NULL
                ad = nativeAd
                adInfo = info
                listener?.onLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    status = AdStatus.NULL
                    listener?.onFailed(error.message)
                }
            })
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }
}

/** Loads Olaex native ads for a banner; the layout flags say where the button goes and whether media shows. */
class OlaexNativeLoader(@JvmField val holder: LazyHolder) {
    @JvmField var listener: LoaderListener? = null
    @JvmField var nativeAd: biz.olaex.nativeads.NativeAd? = null
    @JvmField var impressionData: ImpressionData? = null
    @JvmField var status = AdStatus.NULL
    @JvmField var buttonOnTop = false
    @JvmField var hideMedia = false
    @JvmField var retryCount = 0
    @JvmField var adUnitId = ""
    private var request: OlaexNative? = null
    private var attempts = 0

    fun placement(): String = "Native"

    fun sourceName(): String = "olaex"

    /** Drops the loaded ad and any running request; the listener is cleared too. */
    fun reset() {
        request?.destroy()
        request = null
        nativeAd?.destroy()
        nativeAd = null
        impressionData = null
        listener = null
        status = AdStatus.NULL
        attempts = 0
    }

    fun loadNext() {
        val activity = holder.context as? Activity
        if (activity == null || adUnitId.isEmpty() || status == AdStatus.Loading) return
        status = AdStatus.Loading
        val native = OlaexNative(activity, adUnitId, object : OlaexNative.OlaexNativeNetworkListener {
            override fun onNativeLoad(ad: biz.olaex.nativeads.NativeAd) {
                status = AdStatus.NULL
                attempts = 0
                nativeAd = ad
                impressionData = ad.impressionData
                listener?.onLoaded()
            }

            override fun onNativeFail(errorCode: NativeErrorCode) {
                status = AdStatus.NULL
                // A failed request is tried again up to retryCount times.
                if (attempts < retryCount) {
                    attempts++
                    loadNext()
                } else {
                    attempts = 0
                    listener?.onFailed(errorCode.toString())
                }
            }
        })
        request = native
        native.makeRequest()
    }
}

/** The Olaex side of a native banner: its loader and whether a placement may load now. */
class OlaexNativeProvider(@JvmField val holder: LazyHolder) {
    @JvmField val loader = OlaexNativeLoader(holder)

    fun shouldLoad(placement: String): Boolean = AdMediationManager.adsEnabled && !AdMediationManager.sdkDisabled
}

/** A list row or dialog part that shows one native banner. */
class BannerHolder(@JvmField val bannerView: View)

/** Shows an Olaex ad's click to the banner: kind 0 marks the banner's ad as clicked. */
class OlaexClickHandler(@JvmField val kind: Int, @JvmField val ad: Any?, @JvmField val bannerView: AdNewMediumBannerView) : Runnable {
    override fun run() {
        if (kind == 0) bannerView.clicked = true
    }
}

/** An Olaex native ad's event listener: a click runs [onClick], an impression runs [onImpression]. */
class OlaexEventListener(@JvmField val onClick: Runnable, @JvmField val onImpression: Runnable) :
    biz.olaex.nativeads.NativeAd.OlaexNativeEventListener {
    override fun onClick(view: View?) {
        onClick.run()
    }

    override fun onImpression(view: View?) {
        onImpression.run()
    }
}

/** Logs a shown native ad's impression; kind 3 is the Olaex native banner. */
class NativeImpressionLogger(@JvmField val kind: Int) : Runnable {
    override fun run() {
        DebugConfig.d("NativeBanner", "impression, kind $kind")
    }
}

object UiUtils {
    /** Gives [view] a solid background of [color] with the four corner radii (top-left, top-right, bottom-right, bottom-left). */
    @JvmStatic
    fun roundBackground(view: View, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, color: Int) {
        val shape = GradientDrawable()
        shape.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        shape.setColor(color)
        view.background = shape
    }
}

/** The parts of a native banner view an ad is shown in, looked up by id. */
class NativeBannerBinding(root: View) {
    @JvmField val maxContainer: View? = root.findViewById(R.id.max_container)
    @JvmField val olaexContainer: View? = root.findViewById(R.id.olaex_container)
    @JvmField val rootLayout: View? = root.findViewById(R.id.root_layout)
    @JvmField val cardView: View? = root.findViewById(R.id.card_view)
    @JvmField val loadingView: View? = root.findViewById(R.id.loading_view)
    @JvmField val admobAdView: View? = root.findViewById(R.id.admob_ad_view)

    /* The views AdCallbackTask2 kind 0 binds an Admob native ad into (mediation_banner_new_medium). */
    @JvmField val nativeAdView: View? = root.findViewById(R.id.native_ad)
    @JvmField val adContainer: View? = root.findViewById(R.id.native_banner_ad_effect)
    @JvmField val primaryButton: View? = root.findViewById(R.id.ad_button_bottom)
    @JvmField val secondaryButton: View? = root.findViewById(R.id.ad_button_top)
    @JvmField val headlineView: View? = root.findViewById(R.id.ad_title)
    @JvmField val bodyView: View? = root.findViewById(R.id.ad_desc)
    @JvmField val iconView: View? = root.findViewById(R.id.ad_icon)
    @JvmField val mediaView: View? = root.findViewById(R.id.ad_media)
    @JvmField val mediaContainer: View? = root.findViewById(R.id.ad_media_container)
    @JvmField val placeholderContainer: View? = root.findViewById(R.id.max_ad_placeholder)
    @JvmField val loadingIndicatorView: View? = root.findViewById(R.id.ad_loading)
}

/** Puts a loaded Admob native ad's headline, body and call to action into a banner's Admob view. */
class AdmobNativeRenderer(private val bannerView: AdNewMediumBannerView) {
    fun render(ad: NativeAd, info: AdMediationAdInfo) {
        val adView = bannerView.binding.admobAdView as? ViewGroup ?: return
        adView.findViewById<TextView>(R.id.ad_title)?.text = ad.headline
        adView.findViewById<TextView>(R.id.ad_button)?.text = ad.callToAction
        adView.visibility = View.VISIBLE
        bannerView.currentAd = ad
        DebugConfig.d("NativeBanner", "admob native shown for ${info.id}")
    }
}

/** The native banner controllers of one banner view: the Olaex provider and the controller that destroys shown ads. */
class NativeBannerManager(bannerView: AdNewMediumBannerView) {
    private val holder = LazyHolder(bannerView.context)
    @JvmField val olaexProvider = OlaexNativeProvider(holder)
    @JvmField val nativeController = ControlGuideSettingViews(holder, olaexProvider)
}

/** The native-banner state of one AdNewMediumBannerView, kept in the view's tag. */
class NativeBannerState(view: AdNewMediumBannerView) {
    var adState: AdState? = null
    var hasError = false
    var isLoading = false
    var olaexAd: Any? = null
    var clicked = false
    var buttonTextType = 0
    var compact = false
    var mediaHidden = false
    val binding = NativeBannerBinding(view)
    val manager by lazy { NativeBannerManager(view) }
    val admobLoader by lazy { manager.nativeController.third as AdmobNativeLoader }
    val admobRenderer = AdmobNativeRenderer(view)
}

val AdNewMediumBannerView.nativeState: NativeBannerState
    get() = synchronized(this) { getTag(R.id.native_banner_state) as NativeBannerState? ?: NativeBannerState(this).also { setTag(R.id.native_banner_state, it) } }

var AdNewMediumBannerView.adState: AdState?
    get() = nativeState.adState
    set(value) { nativeState.adState = value }
var AdNewMediumBannerView.hasError: Boolean
    get() = nativeState.hasError
    set(value) { nativeState.hasError = value }
var AdNewMediumBannerView.isLoading: Boolean
    get() = nativeState.isLoading
    set(value) { nativeState.isLoading = value }
var AdNewMediumBannerView.olaexAd: Any?
    get() = nativeState.olaexAd
    set(value) { nativeState.olaexAd = value }
var AdNewMediumBannerView.clicked: Boolean
    get() = nativeState.clicked
    set(value) { nativeState.clicked = value }
/** Which label the action button shows: 0 install ... 7 learn more (see ControlGuideSettingViews.showOlaexNative). */
var AdNewMediumBannerView.buttonTextType: Int
    get() = nativeState.buttonTextType
    set(value) { nativeState.buttonTextType = value }
var AdNewMediumBannerView.compact: Boolean
    get() = nativeState.compact
    set(value) { nativeState.compact = value }
val AdNewMediumBannerView.binding: NativeBannerBinding get() = nativeState.binding
val AdNewMediumBannerView.manager: NativeBannerManager get() = nativeState.manager
val AdNewMediumBannerView.admobLoader: AdmobNativeLoader get() = nativeState.admobLoader
val AdNewMediumBannerView.admobRenderer: AdmobNativeRenderer get() = nativeState.admobRenderer

/** Hides or shows the media part of the shown ad. */
fun AdNewMediumBannerView.setMediaHidden(hidden: Boolean) {
    nativeState.mediaHidden = hidden
    findViewById<View>(R.id.media_view_container)?.visibility = if (hidden) View.GONE else View.VISIBLE
}
