/*
 * Holds one integer setting per app moment (first open, cold and warm start, card taps, cleanup
 * steps, returning to a list), which Gson maps from snake_case JSON keys.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson uses it, so keys
 * missing from the JSON keep their defaults: 1 everywhere except first_open and back_to_list,
 * which stay 0.
 */
data class InterUserAdStrategy(
    @SerializedName("first_open") var firstOpen: Int = 0,
    @SerializedName("cold_start") var coldStart: Int = 1,
    @SerializedName("warm_start") var warmStart: Int = 1,
    @SerializedName("theme_card") var themeCard: Int = 1,
    @SerializedName("wallpaper_card") var wallpaperCard: Int = 1,
    @SerializedName("icon_card") var iconCard: Int = 1,
    @SerializedName("controlcenter_card") var controlCenterCard: Int = 1,
    @SerializedName("widget_card") var widgetCard: Int = 1,
    @SerializedName("widget_install_back") var widgetInstallBack: Int = 1,

    @SerializedName("icon_success_back") var iconSuccessBack: Int = 1,
    @SerializedName("cleanup_close") var cleanupClose: Int = 1,
    @SerializedName("cleanup_back") var cleanupBack: Int = 1,
    @SerializedName("cleanup_process") var cleanupProcess: Int = 1,
    @SerializedName("back_to_list") var backToList: Int = 0,
)
