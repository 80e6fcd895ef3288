/*
 * Inflates the cleanup hub layout and holds its back button, state text, ad banner, two action
 * texts and progress image. Callers use inflate rather than the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView
import com.themekit.widgets.themes.R

/** The views of the cleanup hub (activity_cleanup_home). */
class CleanupHomeBinding(
    @JvmField val root: View,
    @JvmField val back: ImageView,
    @JvmField val stateText: TextView,
    @JvmField val adBanner: AdNewMediumBannerView,
    @JvmField val bigFiles: TextView,
    @JvmField val compress: TextView,
    @JvmField val progress: ProgressImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CleanupHomeBinding {
            // Inflated with no parent, so the caller has to attach root itself, and the layout
            // params of the layout's root element are not applied here.
            val root = inflater.inflate(R.layout.activity_cleanup_home, null, false)
            // The !! turns a missing id into a NullPointerException at this point rather than at
            // the view's first use.
            return CleanupHomeBinding(
                root,
                root.findViewById<ImageView>(R.id.cleanup_home_back)!!,
                root.findViewById<TextView>(R.id.cleanup_home_state)!!,
                root.findViewById<AdNewMediumBannerView>(R.id.cleanup_home_ad_banner)!!,
                root.findViewById<TextView>(R.id.cleanup_home_big_files)!!,
                root.findViewById<TextView>(R.id.cleanup_home_compress)!!,
                root.findViewById<ProgressImageView>(R.id.cleanup_home_progress)!!
            )
        }
    }
}
