package com.live.wallpaper.theme.background.launcher.free.activity

/** The remote config viewer; the click dispatchers close it. */
class RemoteConfigActivity : BaseActivity()
