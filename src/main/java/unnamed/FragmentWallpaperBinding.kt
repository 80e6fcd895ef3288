package unnamed

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView
import org.libpag.PAGImageView

/** The views of fragment_wallpaper, the wallpaper tab. */
class FragmentWallpaperBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val aiImg: ImageView,
    @JvmField val aiPagView: PAGImageView,
    @JvmField val navigate: NavigatePagerView,
    @JvmField val empty: ListNoDataView,
    @JvmField val liveTab: TextView,
    @JvmField val loading: ProgressBar,
    @JvmField val pager: ViewPager2,
    @JvmField val aiButton: ImageView,
    @JvmField val stillTab: TextView,
    @JvmField val tabs: TabLayout,
    @JvmField val title: TextView,
)
