package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity

/** What a screen does once a reward-ad unlock went through; kind selects the screen. */
class ActivityAction(@JvmField val activity: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The theme install screen shows its unlocked state.
            3 -> (activity as ThemeInstallActivity).updateViews()
        }
        return Unit
    }
}
