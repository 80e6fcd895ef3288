/*
 * Holds banner settings for each screen as private integers read from JSON by Gson under their
 * serialized names. Each setting has two derived views: enabled when nonzero, and collapsible only
 * when exactly 2. So 0 hides a banner, 2 marks it collapsible, and 1 or any other nonzero value
 * shows it without collapsing. Every parameter has a default, so Kotlin emits a no-arg
 * constructor, and keys missing from the JSON keep those defaults.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are private vars, so callers read only the derived Boolean getters below.
 */
data class BannerAdConfig(
    @SerializedName("main_page")
    private var mainPage: Int = 0,
    @SerializedName("ai_page")
    private var aiPage: Int = 1,
    @SerializedName("my_ai")
    private var myAi: Int = 1,
    @SerializedName("my_theme")
    private var myTheme: Int = 1,
    @SerializedName("my_diy_widget")
    private var myDiyWidget: Int = 1,
    @SerializedName("my_icon")
    private var myIcon: Int = 1,
    @SerializedName("my_widget")
    private var myWidget: Int = 1,
    @SerializedName("search")
    private var search: Int = 1,
    @SerializedName("widget_diy")
    private var widgetDiy: Int = 1,
    @SerializedName("specific_resource")
    private var specificResource: Int = 1,
    @SerializedName("favorites")
    private var favorites: Int = 1,
    @SerializedName("favorites_details")
    private var favoritesDetails: Int = 1,
    @SerializedName("search_source_list")
    private var searchSourceList: Int = 1,
    @SerializedName("mine")
    private var mine: Int = 1,
){
    /**
     * The main page defaults to 0, unlike every other field, so its banner stays off unless the
     * config turns it on.
     */
    val mainPageEnabled get() = mainPage != 0
    /**
     * Collapsible implies enabled: a value of 2 makes both this and mainPageEnabled true, while 1
     * gives enabled true and collapsible false.
     */
    val mainPageCollapsible get() = mainPage == 2
    val aiPageEnabled get() = aiPage != 0
    val aiPageCollapsible get() = aiPage == 2
    val myAiEnabled get() = myAi != 0
    val myAiCollapsible get() = myAi == 2
    val myThemeEnabled get() = myTheme != 0
    val myThemeCollapsible get() = myTheme == 2
    val myDiyWidgetEnabled get() = myDiyWidget != 0
    val myDiyWidgetCollapsible get() = myDiyWidget == 2
    val myIconEnabled get() = myIcon != 0
    val myIconCollapsible get() = myIcon == 2
    val myWidgetEnable get() = myWidget != 0
    val myWidgetCollapsible get() = myWidget == 2
    val searchEnabled get() = search != 0
    val searchCollapsible get() = search == 2
    val widgetDiyEnabled get() = widgetDiy != 0
    val widgetDiyCollapsible get() = widgetDiy == 2
    val specificResourceEnable get() = specificResource != 0
    val specificResourceCollapsible get() = specificResource == 2
    val favoritesEnable get() = favorites != 0
    val favoritesCollapsible get() = favorites == 2
    val favoritesDetailsEnable get() = favoritesDetails != 0
    val favoritesDetailsCollapsible get() = favoritesDetails == 2
    val searchSourceListEnable get() = searchSourceList != 0
    val searchSourceListCollapsible get() = searchSourceList == 2
    val mineEnable get() = mine != 0
    val mineCollapsible get() = mine == 2
}
