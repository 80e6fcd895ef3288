package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import mediation.R

/** The colours a native banner paints its card with (AdNewMediumBannerView.themeColors). */
class BannerThemeColors(context: Context) {
    val cardBackgroundColor: Int = ContextCompat.getColor(context, R.color.ad_bg)
}
