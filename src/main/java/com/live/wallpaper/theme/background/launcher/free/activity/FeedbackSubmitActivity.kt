package com.live.wallpaper.theme.background.launcher.free.activity

class FeedbackSubmitActivity : BaseActivity() {
}
