package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.themekit.widgets.themes.R
import unnamed.AppViewModelFactory
import unnamed.FavoriteModel
import unnamed.FavoriteResViews
import unnamed.FavoritesAdapter
import unnamed.FavoritesObserver
import unnamed.IapManager
import unnamed.ThunkFactory
import unnamed.ObserverWrapper

/**
 * The user's favorites (Settings > Favorites): one section per resource type that has favorites
 * (FavoritesAdapter rows, PreviewViewHolder); a section opens FavoritesDetailsActivity for its type.
 * The favorites come from FavoriteModel, shown by FavoritesObserver kind 1; kind 0 hides the
 * banner once ads are removed.
 */
class FavoritesActivity : BaseActivity() {
    /** The banner (primary), the title (secondary), the no-data view (tertiary) and the list (quaternary). */
    @JvmField
    var binding: FavoriteResViews? = null

    @JvmField
    var items: ArrayList<Any?> = ArrayList()

    @JvmField
    val adapter: Lazy<Any?> = lazy { ThunkFactory(this, 28).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites)
        val banner = findViewById<AdSmallBannerView>(R.id.favorites_ad_banner)!!
        val list = findViewById<RecyclerView>(R.id.favorites_list)!!
        binding = FavoriteResViews(banner, findViewById<ListNoDataView>(R.id.favorites_no_data),
            findViewById<TextView>(R.id.favorites_title), list, 0)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter.value as FavoritesAdapter
        banner.b(this)
        lifecycle.addObserver(banner)
        IapManager.premiumState.observe(this, ObserverWrapper(5, FavoritesObserver(this, 0)))
        val model = ViewModelProvider(this, AppViewModelFactory(application, 2))[FavoriteModel::class.java]
        model.getFavorites().observe(this, ObserverWrapper(5, FavoritesObserver(this, 1)))
    }

    companion object {
        /** Read by callers before they first use this screen's class; they hold no state. */
        @JvmField
        val initMarker = 0

        @JvmField
        val mode = 0
    }
}
