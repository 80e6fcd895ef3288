package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.themekit.widgets.themes.R
import unnamed.AnalyticsLogger
import unnamed.ContentType
import unnamed.FavoriteDetailsFragment
import unnamed.ThemeController

/**
 * The user's own sources of one type (extra_initial_source_type, a ContentType typeId; themes by
 * default), listed under the "My" title bar of BaseMyActivity.
 */
class MyThemeActivity : BaseMyActivity() {
    override val screenName: String = "A_MY_THEME"

    override val controller: ThemeController = object : ThemeController {
        override fun createFragment(): Fragment {
            val fragment = FavoriteDetailsFragment()
            fragment.arguments = Bundle().apply {
                putInt("arg_type", intent.getIntExtra("extra_initial_source_type", ContentType.THEME.typeId))
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(screenName + "_onCreate")
        (getBinding().tvTitle as TextView).setText(R.string.my_theme_title)
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
