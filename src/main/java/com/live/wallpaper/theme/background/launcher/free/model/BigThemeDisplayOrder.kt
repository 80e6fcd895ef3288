/*
 * Holds one integer per theme section, read by Gson from the snake_case JSON keys given.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and missing keys keep these
 * values.
 */
data class BigThemeDisplayOrder(
    @SerializedName("default")
    var default: Int = 2,
    @SerializedName("live_wallpaper")
    var liveWallpaper: Int = 0,
    @SerializedName("wallpaper")
    var wallpaper: Int = 1,
    @SerializedName("icon")
    var icon: Int = 2,
    @SerializedName("widget")
    var widget: Int = 3,
    @SerializedName("control_center")
    var controlCenter: Int = 4,
)
