package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallWidgetActivity

/**
 * Observers picked by kind. 16 (themes tab), 11 (control tab), 17 (widget tab): the tab redraws its
 * pages' lists when the premium state changes, so lock badges follow it. 7 (widget install result
 * screen): premium hides the banner ad.
 */
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 7) {
            if (value == true) {
                (target as Try2InstallWidgetActivity).binding.adView.visibility = View.GONE
            }
            return
        }
        val fragment = target as BaseTabFragment
        if (fragment.isAdded && fragment.view != null) {
            // The pages are the activity's fragments (CategoryPagerAdapter is built on it), and a
            // pager's notifyDataSetChanged keeps them as they are: their own lists are redrawn.
            fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().forEach { it.getAdapter().notifyDataSetChanged() }
        }
    }
}
