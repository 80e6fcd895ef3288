package unnamed

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** The views of mediation_banner_new_big_medium that AdNewBigMediumBannerView binds by id. */
class AdBannerBinding(
    @JvmField val adButtonBottom: Button,
    @JvmField val adButtonTop: Button,
    @JvmField val adCardBg: CardView,
    @JvmField val adDesc: TextView,
    @JvmField val adIcon: ImageView,
    @JvmField val adLoading: ProgressBar,
    @JvmField val adMedia: MediaView,
    @JvmField val adTitle: TextView,
    @JvmField val root: LinearLayout,
    @JvmField val maxAdPlaceholder: FrameLayout,
    @JvmField val nativeAd: NativeAdView,
    @JvmField val nativeBannerAdEffect: ConstraintLayout
)
