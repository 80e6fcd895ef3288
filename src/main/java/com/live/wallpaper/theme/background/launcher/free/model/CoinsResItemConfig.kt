/*
 * Maps each resource category to its coin price, read by Gson from JSON keys.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as ConfigKey

data class CoinsResItemConfig(
    @ConfigKey("theme")
    var theme:Int = 500,
    @ConfigKey("widget")
    var widget:Int = 200,
    @ConfigKey("icon")
    var icon:Int = 500,
    @ConfigKey("wallpaper")
    var wallpaper:Int = 200,
    @ConfigKey("control")
    var control:Int = 200,
    @ConfigKey("diy_widget")
    var diyWidget: Int = 50,
    @ConfigKey("diy_icon")
    var diyIcon: Int = 500,
    @ConfigKey("status_bar")
    var statusBar: Int = 100
)
