package unnamed

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView

/** The views of mediation_banner_medium2 that AdMediumBanner2View binds by id. */
class MediationBannerMedium2Binding(
    @JvmField val root: FrameLayout,
    @JvmField val maxAdPlaceholder: FrameLayout,
    @JvmField val nativeAdView: NativeAdView
)
