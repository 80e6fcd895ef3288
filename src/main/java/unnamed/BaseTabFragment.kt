package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo
import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch

/**
 * A bottom tab of the main screen: its title bar with the entries a tab may show (downloads,
 * DIY, guide, permissions) and the category pages of its content type.
 */
abstract class BaseTabFragment : Fragment() {
    lateinit var binding: BaseTabBinding
    lateinit var pagerAdapter: CategoryPagerAdapter

    abstract fun getTabKey(): String
    abstract fun getTitle(): String
    abstract fun getTabType(): ContentType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_base_tab, container, false)
        binding = BaseTabBinding(
            root,
            root.findViewById<AppBarLayout>(R.id.appBar)!!,
            root.findViewById(R.id.categoryTabs)!!,
            root.findViewById<TextView>(R.id.tabTitle)!!,
            root.findViewById(R.id.tabs)!!,
            root.findViewById(R.id.diy)!!,
            root.findViewById(R.id.guide)!!,
            root.findViewById(R.id.permissions)!!,
            root.findViewById(R.id.downloadHint)!!,
            root.findViewById(R.id.downloadHintBubble)!!,
            root.findViewById<TabLayout>(R.id.categoryTabs)!!,
            root.findViewById<ViewPager2>(R.id.pager)!!
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        binding.title.text = getTitle()
        pagerAdapter = CategoryPagerAdapter(getTabType(), activity, false)
        binding.pager.adapter = pagerAdapter
        TabLayoutMediator(binding.categoryTabs, binding.pager) { tab, position ->
            tab.text = (pagerAdapter.categories[position] as CategoryInfo).name
        }.attach()
        val repository = CategoryListRepository(activity.application)
        viewLifecycleOwner.lifecycleScope.launch {
            val result: Any = repository.loadCategoryList(getTabType())
            // A failed load leaves the pages empty.
            if (result is ResultState<*>) {
                pagerAdapter.categories = result.data as List<*>
                pagerAdapter.notifyDataSetChanged()
            }
        }
    }
}
