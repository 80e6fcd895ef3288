package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity

/** The status bar install screen hears the premium state: premium removes its banner ad. kind is kept from the caller. */
class StatusBarInstallObserver(private val activity: StatusBarInstallActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == true) activity.binding?.adView?.b()
    }
}
