package unnamed

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView

/** The views of the wallpaper tab with the still/live switch (unnamed.WallpaperFragment). */
class WallpaperTabBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val btnNavPager: NavigatePagerView,
    @JvmField val coinContainer: TextView,
    @JvmField val empty: ListNoDataView,
    @JvmField val featureEntry: Any,
    @JvmField val live: TextView,
    @JvmField val loading: ProgressBar,
    @JvmField val pager: ViewPager2,
    @JvmField val search: ImageView,
    @JvmField val setting: TextView,
    @JvmField val still: TextView,
    @JvmField val tab: TabLayout,
    @JvmField val typeSwitch: SwitchCompat,
)
