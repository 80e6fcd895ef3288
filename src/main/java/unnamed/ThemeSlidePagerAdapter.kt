package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity

/**
 * One page per brief of ThemeSlideActivity.briefs; the activity sets the content type and the
 * event prefix of the slide.
 */
class ThemeSlidePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var typeName: String = ContentType.THEME.name
    var eventKey: String = ""

    override fun getItemCount(): Int = ThemeSlideActivity.briefs?.size ?: 0

    override fun createFragment(position: Int): Fragment =
        ThemeSlidePageFragment.newInstance(ThemeSlideActivity.briefs!![position])
}
