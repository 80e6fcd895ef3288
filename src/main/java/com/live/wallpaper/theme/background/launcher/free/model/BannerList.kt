/*
 * Gson wrapper mapping the JSON array "bannerList" to list, which stays null when absent.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class BannerList(
    @SerializedName("bannerList")
    var list: List<BannerInfo>? = null
)
