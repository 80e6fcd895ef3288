/*
 * Holds the theme list click-count settings read by Gson, each paired with a derived enabled flag.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as ConfigKey

data class DemandConfig(
    @ConfigKey("theme_list_clickcount_5")
    var theme5Pop:Int = 1,
    @ConfigKey("theme_list_clickcount_10")
    var theme10Pop:Int = 2,
){
    /**
     * Zero disables; any other value, negative included, enables.
     */
    val theme10PopEnabled:Boolean get() = theme10Pop!=0
    val theme5PopEnabled:Boolean get() = theme5Pop!=0
}
