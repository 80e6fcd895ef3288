package unnamed

import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment

/**
 * Observers picked by kind. 16: the themes tab redraws its pages when the premium state changes,
 * so lock badges follow it.
 */
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = target as ThemesFragment
        if (fragment.isAdded && fragment.view != null) {
            fragment.pagerAdapter.notifyDataSetChanged()
        }
    }
}
