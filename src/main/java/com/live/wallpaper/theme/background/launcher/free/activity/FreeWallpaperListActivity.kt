package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import java.io.File
import unnamed.ActivityBase
import unnamed.ContentType
import unnamed.DiyStorage
import unnamed.DownloadAdapter
import unnamed.DownloadFileFilter
import unnamed.ListItemClickListener

/**
 * Picks one of the user's wallpapers for a background (the DIY control's gallery): the downloaded
 * wallpapers in a grid; a tap returns the picture's uri as the result.
 */
class FreeWallpaperListActivity : ActivityBase() {
    /** The category pager whose tabs DelegatingCallback labels; null until the screen pages categories. */
    @JvmField
    var pagerAdapter: androidx.viewpager2.adapter.FragmentStateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = GridLayoutManager(this, 3)
        val adapter = DownloadAdapter(ContentType.STILL_WALLPAPER)
        val files = File(DiyStorage.getWallpaperDir(this)).listFiles(DownloadFileFilter(7)).orEmpty()
            .sortedByDescending { it.lastModified() }
        adapter.updateItems(files.map { SourceBrief(it, ContentType.STILL_WALLPAPER) })
        adapter.itemClickHandler = object : ListItemClickListener {
            override fun onItemClick(position: Int) {
                val file = files.getOrNull(position) ?: return
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
                finish()
            }
        }
        list.adapter = adapter
        setContentView(list)
    }
}
