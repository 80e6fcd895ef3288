/*
 * Search page payload: resources grouped by type key (JSON resourceListNew), recommended items,
 * and category recommendations, each of which may be null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class SearchList(
    @SerializedName("resourceListNew")
    var typeList: Map<String, List<SourceBrief>>?,
    var recommends: List<SourceBrief>?,
    @SerializedName("categories")
    var categories: List<CategoryRecommend>? = null
)
