package unnamed

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView

/** The views of fragment_theme, one content tab of the main screen (ThemeTabFragment). */
class ThemeTabBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val navPager: NavigatePagerView,
    @JvmField val coinContainer: TextView,
    @JvmField val control: ImageView,
    @JvmField val empty: ListNoDataView,
    @JvmField val feature: FeatureEntryBinding,
    @JvmField val loading: ProgressBar,
    @JvmField val pager: ViewPager2,
    @JvmField val search: ImageView,
    @JvmField val setting: TextView,
    @JvmField val tab: TabLayout,
    @JvmField val title: TextView,
) {
    /** The coin counter and the pager, under the names CategoryBinder reads. */
    @JvmField val coinsView: TextView = coinContainer
    @JvmField val viewPager: ViewPager2 = pager
}
