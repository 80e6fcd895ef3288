package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlinx.coroutines.launch
import unnamed.ActivityBase
import unnamed.BaseResourceFragment
import unnamed.CategoryPagerAdapter
import unnamed.ContentType
import unnamed.DelegatingCallback
import unnamed.DiyStorage
import unnamed.WallpaperViewModel
import unnamed.WallpaperViewModelFactory

/**
 * Picks a still wallpaper of the catalogue for a background (the DIY control's and the extra-large
 * widget's gallery): the wallpaper categories in tabs (free-use lists, titled by DelegatingCallback);
 * a tapped wallpaper opens WallpaperPreviewActivity (the lists' preview mode, request 101), and the
 * wallpaper it downloads is returned as the picture's uri.
 */
class FreeWallpaperListActivity : ActivityBase() {
    /** The category pager whose tabs DelegatingCallback labels. */
    @JvmField
    var pagerAdapter: CategoryPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every category list of this screen opens its cards for preview and result.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? BaseResourceFragment)?.previewMode = true
        }
        super.onCreate(savedInstanceState)
        val tabs = TabLayout(this).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        val pager = ViewPager2(this).apply { id = View.generateViewId() }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(tabs, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        val adapter = CategoryPagerAdapter(ContentType.STILL_WALLPAPER, this, true)
        pagerAdapter = adapter
        pager.adapter = adapter
        TabLayoutMediator(tabs, pager, DelegatingCallback(this, 0)).attach()
        val model = ViewModelProvider(this, WallpaperViewModelFactory(application, ContentType.STILL_WALLPAPER))[WallpaperViewModel::class.java]
        lifecycleScope.launch {
            adapter.categories = model.fetchMediaItems(this@FreeWallpaperListActivity)
            adapter.notifyDataSetChanged()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val wallpaper = data?.getSerializableExtra("EXTRA_WALLPAPER") as? SourceBrief
        if (requestCode != 101 || resultCode != RESULT_OK || wallpaper == null) return
        val file = DiyStorage.getWallpaperImageFile(this, wallpaper.getStorageKey())
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }
}
