package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.themekit.widgets.themes.R
import unnamed.ContentType
import unnamed.SourceListFragment

/**
 * The sources found by a search: by keyword (EXTRA_KEY), by picture (EXTRA_IMAGE_FILE) or the
 * sources of a recommended category (EXTRA_CATEGORY_KEY, titled EXTRA_TITLE), all of type
 * EXTRA_TYPE, listed by one SourceListFragment.
 */
class SearchSourceListActivity : AppCompatActivity() {
    /** The screen's banner; the screen lays none out yet. */
    @JvmField var binding: unnamed.BannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_source_list)
        val categoryKey = intent.getStringExtra("EXTRA_CATEGORY_KEY")
        val keyword = intent.getStringExtra("EXTRA_KEY")
        findViewById<TextView>(R.id.search_list_title)!!.text = intent.getStringExtra("EXTRA_TITLE") ?: keyword ?: ""
        findViewById<ImageView>(R.id.search_list_back)!!.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            val fragment = SourceListFragment()
            fragment.arguments = Bundle().apply {
                putString("list_type", ContentType.fromValue(intent.getIntExtra("EXTRA_TYPE", ContentType.THEME.typeId)).name)
                putString("list_key", categoryKey ?: keyword)
                putString("EXTRA_IMAGE_FILE", intent.getStringExtra("EXTRA_IMAGE_FILE"))
                putBoolean("is_category_mode", categoryKey != null)
            }
            supportFragmentManager.beginTransaction().replace(R.id.search_list_container, fragment).commit()
        }
    }

    companion object {
        /** The list's default mode (search results, not a category). */
        const val DEFAULT_MODE = 0
    }
}
