package com.live.wallpaper.theme.background.launcher.free.model

import android.view.View

/**
 * Sets the view's layout width in pixels and asks for a new layout.
 */
fun View.updateLayoutWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}
