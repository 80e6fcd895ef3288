package com.live.wallpaper.theme.background.launcher.free.activity

class SettingsActivity : BaseActivity() {
}
