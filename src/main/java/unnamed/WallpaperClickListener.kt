package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment

/**
 * The wallpaper tab's clicks by kind. 0: the empty view's button loads again; 1: the still tab;
 * 2: the live tab. Choosing the tab already shown does nothing.
 */
class WallpaperClickListener(private val fragment: WallpaperFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.setupPager()
            else -> {
                val type = if (kind == 1) ContentType.STILL_WALLPAPER else ContentType.LIVE_WALLPAPER
                if (fragment.tabType == type) return
                fragment.tabType = type
                fragment.binding.stillTab.isSelected = kind == 1
                fragment.binding.liveTab.isSelected = kind == 2
                fragment.setupPager()
            }
        }
    }
}
