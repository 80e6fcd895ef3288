package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo

/**
 * Page changes picked by kind. 0: the theme slide; sliding away from the first page ends the
 * guide animation and is logged. 2: the wallpaper tab; the chosen category is logged with the
 * tab's type.
 */
class PagerPageCallback(@JvmField val target: Any, @JvmField val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (kind == 2) {
            val fragment = target as WallpaperFragment
            val info = fragment.tabList?.getOrNull(position) as? CategoryInfo ?: return
            val type = if (fragment.tabType == ContentType.STILL_WALLPAPER) "still" else "live"
            AnalyticsLogger.logEvent("category_key", info.key.orEmpty(), "type", type, "A_Wa_List_Category_onClick")
            return
        }
        val activity = target as ThemeSlideActivity
        if (position == activity.startIndex) return
        activity.binding.animate.visibility = View.GONE
        AnalyticsLogger.logEvent(activity.eventKey + "_slide")
    }
}
