package com.live.wallpaper.theme.background.launcher.free.model

import utils.RecommDefaults
import k5.c_2

/**
 * Control is on by default, and the category key comes from RecommDefaults.
 */
data class ThemeRecommConfig(
    @c_2("enable_control")
    var enableControl: Boolean = true,
    @c_2("theme_category_key")
    var themeCategoryKey: String = RecommDefaults.defaultCategoryKey,
)
