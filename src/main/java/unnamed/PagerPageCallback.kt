package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity

/**
 * Page changes picked by kind. 0: the theme slide; sliding away from the first page ends the
 * guide animation and is logged.
 */
class PagerPageCallback(@JvmField val target: Any, @JvmField val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val activity = target as ThemeSlideActivity
        if (position == activity.startIndex) return
        activity.binding.animate.visibility = View.GONE
        AnalyticsLogger.logEvent(activity.eventKey + "_slide")
    }
}
