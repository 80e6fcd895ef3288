/*
 * Gson maps a tag response into three nullable lists; the JSON key TagList fills list, and any
 * missing key leaves its list null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class HotTagList(
    @SerializedName("TagList")
    var list: List<HotTag>? = null,

    @SerializedName("recommends")
    var recommends: List<SourceBrief>? = null,

    @SerializedName("categories")
    var categories: List<CategoryRecommend>? = null
)
