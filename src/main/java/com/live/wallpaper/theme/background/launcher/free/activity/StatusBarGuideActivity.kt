package com.live.wallpaper.theme.background.launcher.free.activity

/** The status bar guide; the click dispatchers close it. */
class StatusBarGuideActivity : BaseActivity() {
    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
