/*
 * Integer display order values for default, wallpaper, icon and widget, read from matching JSON
 * keys and defaulting to 1, 0, 1 and 2.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class ThemeDisplayOrder(@SerializedName("default") var default : Int = 1,
                             @SerializedName("wallpaper") var wallpaper : Int = 0,
                             @SerializedName("icon") var icon : Int = 1,
                             @SerializedName("widget") var widget : Int = 2)
