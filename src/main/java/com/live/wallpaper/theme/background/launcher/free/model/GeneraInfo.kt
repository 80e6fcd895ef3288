/*
 * Holds four nullable lists of pet backgrounds, widget styles, tools and widget backgrounds, each
 * null until set.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class GeneraInfo(
    var petBgList: List<BackgroundInfo>? = null,
    var widgets: List<WidgetStyleInfo>? = null,
    var tools: List<PetTool>? = null,
    var bgList: List<WidgetBackgroundInfo>? = null
)
