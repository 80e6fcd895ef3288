/*
 * Wraps the category list that Gson reads from the JSON key categoryList.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class CategoryList(
    @SerializedName("categoryList")
    var list: MutableList<CategoryInfo>? = null
)
