package com.live.wallpaper.theme.background.launcher.free.activity

class HelpThemeActivity : BaseActivity() {
}
