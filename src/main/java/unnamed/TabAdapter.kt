package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle

/**
 * The pages of the theme install screen: one tab per part of the theme, each an entry of
 * (ContentType, title). A page is the install fragment of its part, given the theme's key.
 */
class TabAdapter(activity: FragmentActivity, private val key: String) : FragmentStateAdapter(activity) {
    @JvmField val tabs = ArrayList<AppCandidateEntry>()

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = (tabs[position].first as ContentType).ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any { (it.first as ContentType).ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (tabs[position].first as ContentType) {
            ContentType.ICON -> IconInstallFragment()
            ContentType.WIDGET -> WidgetInstallFragment()
            ContentType.LIVE_WALLPAPER -> LiveInstallFragment()
            ContentType.CONTROL -> InstallControlFragment()
            else -> WallpaperInstallFragment()
        }
        fragment.arguments = Bundle().apply { putString("list_key", key) }
        return fragment
    }
}
