package unnamed

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** The views of mediation_banner_medium that AdMediumBannerView binds by id. */
class MediationBannerMediumBinding(
    @JvmField val adButtonBottom: Button,
    @JvmField val adButtonTop: Button,
    @JvmField val adDesc: TextView,
    @JvmField val adIcon: ImageView,
    @JvmField val adLoading: ProgressBar,
    @JvmField val adMedia: MediaView,
    @JvmField val adTitle: TextView,
    @JvmField val maxAdPlaceholder: FrameLayout,
    @JvmField val nativeAd: NativeAdView
)
