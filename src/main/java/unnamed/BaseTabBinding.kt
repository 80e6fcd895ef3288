package unnamed

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/** The views of fragment_base_tab. */
class BaseTabBinding(
    @JvmField val root: View,
    @JvmField val appBar: AppBarLayout,
    @JvmField val tabLayout: View,
    @JvmField val title: TextView,
    @JvmField val tabs: View,
    @JvmField val diy: View,
    @JvmField val guide: View,
    @JvmField val permissions: View,
    @JvmField val downloadHint: View,
    @JvmField val downloadHintBubble: View,
    @JvmField val categoryTabs: TabLayout,
    @JvmField val pager: ViewPager2
)
