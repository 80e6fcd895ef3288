/*
 * inflate builds the layout without a parent and wraps its root, and each property resolves its
 * view once, during construction, in declaration order. requireViewById throws
 * IllegalArgumentException when an id is missing from the layout, so a layout change that drops
 * one fails as soon as the binding is built. Views the code never touches are still looked up, so
 * each listed id must exist. The root cast in inflate needs a ConstraintLayout at the top of the
 * layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.google.android.material.tabs.TabLayout
import com.themekit.widgets.themes.R

/**
 * View binding of activity_wallpaper_status_bar_install: the status bar / wallpaper tabs over
 * their pages, the coin balance, and the bottom card with the VIP and unlock buttons (or the big
 * set button) above the banner ad.
 */
class WallpaperStatusBarInstallBinding(val root: ConstraintLayout) {
    val back: ImageView = root.requireViewById(R.id.back)
    val guide: ImageView = root.requireViewById(R.id.guide)
    val coinContainer: View = root.requireViewById(R.id.coin_container)
    val tab: TabLayout = root.requireViewById(R.id.tab)
    val pager: ViewPager2 = root.requireViewById(R.id.pager)
    val bottomLayout: CardView = root.requireViewById(R.id.bottom_layout)
    val unlockContainer: ConstraintLayout = root.requireViewById(R.id.unlock_container)
    val btnVip: Button = root.requireViewById(R.id.btn_vip)
    val tvVip: TextView = root.requireViewById(R.id.tv_vip)
    val btnAction: Button = root.requireViewById(R.id.btn_action)
    val tvAction: TextView = root.requireViewById(R.id.tv_action)
    val bigBtnAction: Button = root.requireViewById(R.id.big_btn_action)
    val bigTvAction: TextView = root.requireViewById(R.id.big_tv_action)
    val adView: AdNewMediumBannerView = root.requireViewById(R.id.ad_view)

    companion object {
        // Lets Java call inflate on the class itself rather than through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WallpaperStatusBarInstallBinding =
            WallpaperStatusBarInstallBinding(inflater.inflate(R.layout.activity_wallpaper_status_bar_install, null, false) as ConstraintLayout)
    }
}
