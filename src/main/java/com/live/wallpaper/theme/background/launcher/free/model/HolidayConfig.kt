package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * Remote switch of the holiday offer that the main screen opens once a day; off by default.
 */
data class HolidayConfig(
    @SerializedName("enabled")
    var enabled: Boolean? = false,
)
