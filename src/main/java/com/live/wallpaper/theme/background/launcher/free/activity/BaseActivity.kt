package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Base of the app's screens: a screen that answers true to isEnabled is drawn edge to edge, and
 * every screen sets up its ads once created.
 */
open class BaseActivity : AppCompatActivity() {

    open fun isEnabled(): Boolean = false

    open fun setupAds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEnabled()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        setupAds()
    }
}
