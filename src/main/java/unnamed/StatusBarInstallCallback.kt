package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity

/**
 * What the status bar pack install screen hears, by kind. 0: the unlock ad runs (false) or is over
 * (true), so the unlock button waits meanwhile. 1, 2: the coin balance changed. 3: the pack's
 * watermark-free unlock record; 4: the pack's unlock record; 5: the premium state. Each redraws
 * the bottom buttons.
 */
class StatusBarInstallCallback(private val activity: WallpaperStatusBarInstallActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                activity.binding.btnAction.isEnabled = value == true
                return Unit
            }
            3 -> activity.isWatermarkUnlocked = value != null
            4 -> activity.isAdUnlocked = value != null
            5 -> activity.isVip = value == true
        }
        activity.updateActionButtons()
        return Unit
    }
}
