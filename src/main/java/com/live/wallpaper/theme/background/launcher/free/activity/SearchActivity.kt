package com.live.wallpaper.theme.background.launcher.free.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The search screen. Lists opened from it report apply-success entry 6
 * (BaseResourceFragment.getApplySuccessEntry); nothing in the app starts it yet.
 */
class SearchActivity : AppCompatActivity() {
    /** The screen's banner; the screen lays none out yet. */
    @JvmField var binding: unnamed.BannerBinding? = null

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
