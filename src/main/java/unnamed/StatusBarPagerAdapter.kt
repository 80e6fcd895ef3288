package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the status bar pack install screen: 0 the status bar, 1 the pack's wallpaper. Both
 * get the pack's key (listKey) as "list_key".
 */
class StatusBarPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val listKey: String) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /** The pages' tab titles, by position (the screen fills them in). */
    @JvmField
    val titles = ArrayList<String>()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) WallpaperStatusBarFragment() else InstallFragment()
        fragment.arguments = Bundle().apply { putString("list_key", listKey) }
        return fragment
    }
}
