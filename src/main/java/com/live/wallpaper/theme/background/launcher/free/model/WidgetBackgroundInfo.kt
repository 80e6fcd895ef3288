/*
 * Describes a widget background by key, name and level, plus one string for each of three sizes.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class WidgetBackgroundInfo(
    var key: String? = null,
    var name: String? = null,
    var level: Int = 0,
    var small: String? = null,
    var medium: String? = null,
    var large: String? = null

)
