/*
 * Wraps the LayoutInfo list that Gson reads from the JSON key infoList.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class LayoutInfoList(
    @SerializedName("infoList") var infoList: List<LayoutInfo>? = null,
)
