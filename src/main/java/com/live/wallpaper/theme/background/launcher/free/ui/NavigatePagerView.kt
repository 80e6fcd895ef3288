package com.live.wallpaper.theme.background.launcher.free.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.themekit.widgets.themes.R
import unnamed.ClickActionHandler

/**
 * The button beside a tab row that opens the category picker for its pager (ClickActionHandler
 * case 23 shows the picker and hides this view while it is open).
 */
class NavigatePagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    @JvmField
    var viewPager: ViewPager2? = null

    init {
        setImageResource(R.drawable.ic_nav_pager)
        setOnClickListener(ClickActionHandler(23, context, this))
    }

    fun setPager(pager: ViewPager2) {
        viewPager = pager
    }
}
