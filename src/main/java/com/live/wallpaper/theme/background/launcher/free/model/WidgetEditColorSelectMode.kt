/*
 * Holds a color option's selected state, its hex color (white by default) and a dialogPop flag.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class WidgetEditColorSelectMode(
    var selected: Boolean = false,
    var color: String = "#FFFFFF",
    var dialogPop: Boolean = false
)
