package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity

/**
 * The status bar pack install screen's follow-ups: 1 the unlock reward was granted, so the bottom
 * buttons are redrawn; 2 the picture-in-picture ad is on screen, which needs nothing more here.
 */
class StatusBarInstallAction(private val activity: WallpaperStatusBarInstallActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) return
        activity.updateActionButtons()
    }
}
