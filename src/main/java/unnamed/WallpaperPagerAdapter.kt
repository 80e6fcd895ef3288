/*
 * Serves one page per entry of categories, and FragmentStateAdapter creates each page only when
 * the pager needs it. setList swaps the list and refreshes every page. Each fragment receives the
 * category key, the type's enum name and its own position as arguments.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo

/** The wallpaper tab's pages: one SourceListFragment per category of the given type. */
class WallpaperPagerAdapter(activity: FragmentActivity, private val type: ContentType) : FragmentStateAdapter(activity) {
    var categories: List<CategoryInfo> = emptyList()

    fun setList(list: List<CategoryInfo>) {
        categories = list
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // Indexes the current list directly, and getItemCount keeps the pager's positions inside
        // it.
        val info = categories[position]
        val fragment = SourceListFragment()
        fragment.arguments = Bundle().apply {
            putString("list_key", info.key)
            putString("list_type", type.name)
            putInt("list_position", position)
        }
        return fragment
    }

    override fun getItemCount(): Int = categories.size
}
