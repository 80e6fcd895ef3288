package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity

suspend fun DiyStatusBarActivity.unlockStatusBar() {
    val key = captureStatusBarPreview(null)
    if (key != null) {
        saveDiyBackground(key)
    }
}

/**
 * Same as unlockStatusBar, but logs the unlock with type "ad" before saving.
 */
suspend fun DiyStatusBarActivity.unlockStatusBarWithAnalytics() {
    val key = captureStatusBarPreview(null)
    if (key != null) {
        TemplateFormatter.log("key", key, "type", "ad", "A_Sb_Diy".plus("_Unlock"))
        saveDiyBackground(key)
    }
}
