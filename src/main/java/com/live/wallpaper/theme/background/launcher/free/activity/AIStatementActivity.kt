package com.live.wallpaper.theme.background.launcher.free.activity

/** The statement about AI-made content; the click dispatchers close it. */
class AIStatementActivity : BaseActivity()
