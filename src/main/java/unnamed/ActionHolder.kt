package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity

/**
 * The spinner callback of a reward-ad unlock, for the screen that asked for it; kind selects the
 * screen. It is called with false when the ad flow starts and with true when the screen gets
 * control back.
 */
class ActionHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(ready: Any?): Any? {
        when (kind) {
            // The theme install screen, for the tab in second: its buttons are redrawn once the
            // flow is back.
            18 -> if (ready == true) (first as ThemeInstallActivity).updateButtons()
        }
        return Unit
    }
}
