package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity

/**
 * The theme slide's ad area. kind 0: the premium state, which hides it; 1: the banner's
 * visibility, which shows it while a banner is on screen for a user without premium.
 */
class StateObserver(@JvmField val activity: ThemeSlideActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val show = if (kind == 0) value != true && BannerStatus.visible.value == true
        else value == true && IapManager.premiumState.value != true
        activity.binding.adLayout.visibility = if (show) View.VISIBLE else View.GONE
    }
}
