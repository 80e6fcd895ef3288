package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.themekit.widgets.themes.R
import unnamed.AppViewModelFactory
import unnamed.ContentType
import unnamed.FavoriteModel

/**
 * The user's favorites (Settings > Favorites): one row per resource type that has favorites, with
 * its count; a row opens FavoritesDetailsActivity for that type (EXTRA_TYPE).
 */
class FavoritesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_favorites)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        val model = ViewModelProvider(this, AppViewModelFactory(application, 2))[FavoriteModel::class.java]
        model.getFavorites().observe(this) { favorites ->
            list.removeAllViews()
            favorites.orEmpty().groupBy { it.type }.forEach { (type, items) ->
                list.addView(TextView(this).apply {
                    text = "${ContentType.fromValue(type).name} (${items.size})"
                    setPadding(48, 36, 48, 36)
                    setOnClickListener {
                        startActivity(Intent(this@FavoritesActivity, FavoritesDetailsActivity::class.java).putExtra("EXTRA_TYPE", type))
                    }
                })
            }
        }
    }

    companion object {
        /** Read by callers before they first use this screen's class; they hold no state. */
        @JvmField
        val initMarker = 0

        @JvmField
        val mode = 0
    }
}
