/*
 * Inflates activity_theme with no parent and gathers its root and eight child views, found by id,
 * into one holder, so callers reach each view through a field instead of repeated lookups.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.themekit.widgets.themes.R

/** The views of the theme preview screen (activity_theme) that ThemeActivity and its listeners use. */
class ThemeActivityBinding(
    @JvmField val root: View,
    @JvmField val back: ImageView,
    @JvmField val preview: ImageView,
    @JvmField val adContainer: RelativeLayout,
    @JvmField val bannerAd: AdNewMediumBannerView,
    @JvmField val favoriteIcon: ImageView,
    @JvmField val reportButton: ImageView,
    @JvmField val downloadIcon: ImageView,
    @JvmField val downloadText: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ThemeActivityBinding {
            // With a null parent, the root's layout_ attributes are not turned into LayoutParams,
            // and the view is returned detached for the caller to place.
            val root = inflater.inflate(R.layout.activity_theme, null, false)
            // Each !! throws a NullPointerException here if the layout lacks that id, so a layout
            // mismatch fails at inflation rather than on later use.
            return ThemeActivityBinding(
                root,
                root.findViewById<ImageView>(R.id.theme_back)!!,
                root.findViewById<ImageView>(R.id.theme_preview)!!,
                root.findViewById<RelativeLayout>(R.id.theme_ad_container)!!,
                root.findViewById<AdNewMediumBannerView>(R.id.theme_banner_ad)!!,
                root.findViewById<ImageView>(R.id.theme_favorite)!!,
                root.findViewById<ImageView>(R.id.theme_report)!!,
                root.findViewById<ImageView>(R.id.theme_download_icon)!!,
                root.findViewById<TextView>(R.id.theme_download_text)!!
            )
        }
    }
}
