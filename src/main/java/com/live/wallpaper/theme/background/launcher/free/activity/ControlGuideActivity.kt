package com.live.wallpaper.theme.background.launcher.free.activity

/** The control centre guide; the click dispatchers close it. */
class ControlGuideActivity : BaseActivity()
