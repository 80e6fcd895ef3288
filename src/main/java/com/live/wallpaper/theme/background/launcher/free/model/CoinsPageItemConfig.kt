/*
 * Holds the coin amount for each earning source, each read by Gson from its matching JSON key,
 * with these defaults kept when a key is absent.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as ConfigKey

data class CoinsPageItemConfig(
    @ConfigKey("daily")
    var daily:Int = 45,
    @ConfigKey("video")
    var video:Int = 50,
    @ConfigKey("facebook")
    var facebook:Int = 65,
    @ConfigKey("discord")
    var discord:Int = 65,
    @ConfigKey("share")
    var share:Int = 10
)
