package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import unnamed.ContentType

/**
 * The categories the search page groups results by, in the order the remote config lists them
 * (android_search_category). Names no kind answers to are dropped.
 */
data class SearchConfig(
    @SerializedName("search_category")
    val searchCategory: List<String>? = null
) {
    val searchCategoryType: List<Int>
        get() = searchCategory.orEmpty().mapNotNull { name ->
            when (name) {
                "Theme" -> ContentType.THEME
                "Wallpaper" -> ContentType.STILL_WALLPAPER
                "Widget" -> ContentType.WIDGET
                "Icon" -> ContentType.ICON
                else -> null
            }?.typeId
        }
}
