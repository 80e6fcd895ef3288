/*
 * Holds five optional string lists, one per category (theme, wallpaper, widget, icon, control),
 * filled from JSON by Gson through the snake_case key names.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as kc7

/**
 * Every property defaults to null, so a JSON key that is absent leaves its list null rather than
 * empty.
 */
data class ListTopFeatureConfig(
    @kc7("theme_top_feature_config")
    val themeTopFeatureConfig: List<String>? = null,
    @kc7("wallpaper_top_feature_config")
    val wallpaperTopFeatureConfig: List<String>? = null,
    @kc7("widget_top_feature_config")
    val widgetTopFeatureConfig: List<String>? = null,
    @kc7("icon_top_feature_config")
    val iconTopFeatureConfig: List<String>? = null,
    @kc7("control_top_feature_config")
    val controlTopFeatureConfig: List<String>? = null,
)
