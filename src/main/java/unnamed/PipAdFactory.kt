package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity

/** The control download screen's picture-in-picture ad is on screen: back then leads home. kind is kept from the caller. */
class PipAdFactory(private val activity: ControlDownloadActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.adLoaded = true
    }
}
