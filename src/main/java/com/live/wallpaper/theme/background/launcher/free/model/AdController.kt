package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Ad display settings parsed by Gson: freq, showAtFirstTime (from show_at_first_time) and repeat,
 * defaulting to 0, false and true.
 */
data class AdController(
    var freq: Long = 0L,
    @field:SerializedName("show_at_first_time")
    var showAtFirstTime: Boolean = false,
    var repeat: Boolean = true
) : Serializable
