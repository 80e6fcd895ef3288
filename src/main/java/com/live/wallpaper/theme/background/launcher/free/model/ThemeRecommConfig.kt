/*
 * Holds the recommendation settings mapped by JSON key. Control is on by default, and the category
 * key defaults to RecommDefaults.defaultCategoryKey.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import unnamed.RecommDefaults

data class ThemeRecommConfig(
    @SerializedName("enable_control")
    var enableControl: Boolean = true,
    @SerializedName("theme_category_key")
    var themeCategoryKey: String = RecommDefaults.defaultCategoryKey,
)
