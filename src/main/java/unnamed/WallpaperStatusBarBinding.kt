package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.live.wallpaper.theme.background.launcher.free.view.TestResReportView
import com.obtetix.lib.pag.PagAnimationView
import com.themekit.widgets.themes.R

/**
 * View binding of activity_wallpaper_status_bar, the status bar pack preview: the wallpaper
 * preview with the phone frame and its loading animation, the toolbar with favorite and report,
 * the menu (the picture-in-picture ad entry) and the banner ad.
 */
class WallpaperStatusBarBinding(val root: ConstraintLayout) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val favorite: ImageView = root.findViewById(R.id.favorite)
    val report: ImageView = root.findViewById(R.id.report)
    val testView: TestResReportView = root.findViewById(R.id.test_view)
    val bg: ImageView = root.findViewById(R.id.bg)
    val resImg: ImageView = root.findViewById(R.id.res_img)
    val resImgForeground: ImageView = root.findViewById(R.id.res_img_foreground)
    val loading: PagAnimationView = root.findViewById(R.id.loading)
    val resMenuDivider: View = root.findViewById(R.id.res_menu_divider)
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
    val adView: AdNewMediumBannerView = root.findViewById(R.id.ad_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WallpaperStatusBarBinding =
            WallpaperStatusBarBinding(inflater.inflate(R.layout.activity_wallpaper_status_bar, null, false) as ConstraintLayout)
    }
}
