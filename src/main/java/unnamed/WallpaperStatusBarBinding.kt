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
    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val favorite: ImageView = root.requireViewById(R.id.favorite)
    val report: ImageView = root.requireViewById(R.id.report)
    val testView: TestResReportView = root.requireViewById(R.id.test_view)
    val bg: ImageView = root.requireViewById(R.id.bg)
    val resImg: ImageView = root.requireViewById(R.id.res_img)
    val resImgForeground: ImageView = root.requireViewById(R.id.res_img_foreground)
    val loading: PagAnimationView = root.requireViewById(R.id.loading)
    val resMenuDivider: View = root.requireViewById(R.id.res_menu_divider)
    val adContainer: FrameLayout = root.requireViewById(R.id.ad_container)
    val adView: AdNewMediumBannerView = root.requireViewById(R.id.ad_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WallpaperStatusBarBinding =
            WallpaperStatusBarBinding(inflater.inflate(R.layout.activity_wallpaper_status_bar, null, false) as ConstraintLayout)
    }
}
