/*
 * Holds a widget's text content and style. The colour is kept as a string, and the size defaults
 * to zero.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class WidgetText(
    var content: String? = null,
    var font: String? = null,
    var textSize: Float = 0f,
    var textColor: String? = null,
)
