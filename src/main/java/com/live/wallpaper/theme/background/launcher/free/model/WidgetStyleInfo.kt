/*
 * Holds a style's key, name, level and small, medium and large strings. Only level is non-null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class WidgetStyleInfo(
    var key: String? = null,
    var name: String? = null,
    var level: Int = 0,
    var small: String? = null,
    var medium: String? = null,
    var large: String? = null
)
