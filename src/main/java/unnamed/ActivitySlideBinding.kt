package unnamed

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.ad.mediation.sdk.ui.AdMediumBanner2View
import org.libpag.PAGImageView

/** The views of activity_theme_slide. */
class ActivitySlideBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val adLayout: RelativeLayout,
    @JvmField val adView: AdMediumBanner2View,
    @JvmField val animate: PAGImageView,
    @JvmField val close: ImageView,
    @JvmField val pager: ViewPager2
)
