package com.live.wallpaper.theme.background.launcher.free.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The custom tab bar's indicator: remembers which tab (by menu item id) is selected and redraws. */
class TabIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var selectedTabId: Int = View.NO_ID
        private set

    fun selectTab(tabId: Int) {
        if (selectedTabId == tabId) return
        selectedTabId = tabId
        invalidate()
    }
}
