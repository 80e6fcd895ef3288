package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.themekit.widgets.themes.R
import unnamed.ThemeController
import unnamed.ThunkFactory

/**
 * The user's favorites of one type (EXTRA_TYPE, a ContentType typeId), listed under the "My" title
 * bar of BaseMyActivity. ThunkFactory builds the list fragment from the intent.
 */
class FavoritesDetailsActivity : BaseMyActivity() {
    override val screenName: String = "A_Favorites_Details"

    override val controller: ThemeController = object : ThemeController {
        override fun createFragment(): Fragment = ThunkFactory(this@FavoritesDetailsActivity, DETAILS_FRAGMENT).invoke() as Fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getBinding().tvTitle as TextView).setText(R.string.settings_favorites)
    }

    companion object {
        /** ThunkFactory's kind for this screen's list fragment (every kind past 28 builds it). */
        private const val DETAILS_FRAGMENT = 29

        /** Read by callers before they first use this screen's class; they hold no state. */
        @JvmField
        val initMarker = 0

        @JvmField
        val typeFlag = 0
    }
}
