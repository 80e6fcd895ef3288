package unnamed

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/** The views of mediation_banner_medium2_detail that AdMediumBanner2View binds by id. */
class MediationBannerMedium2DetailBinding(
    @JvmField val adButtonEnd: Button,
    @JvmField val adButtonTop: Button,
    @JvmField val adDesc: TextView,
    @JvmField val adIcon: ImageView,
    @JvmField val adTitle: TextView
)
