package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.SearchFragment

/**
 * The search screen: it shows SearchFragment. Lists opened from it report apply-success entry 6
 * (BaseResourceFragment.getApplySuccessEntry); nothing in the app starts it yet.
 */
class SearchActivity : AppCompatActivity() {
    /** The screen's banner; the screen lays none out yet. */
    @JvmField var binding: unnamed.BannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SearchFragment()).commit()
        }
    }

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
