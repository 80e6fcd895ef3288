/*
 * Holds integer switches for app events, filled from JSON keys by Gson, and turns each one into a
 * Boolean by treating any nonzero value as enabled.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are missing keep these values: every event
 * starts off except rateUs, which starts at 1.
 */
data class RateConfig(
    @SerializedName("save_success")
    var saveSuccess: Int = 0,
    @SerializedName("like")
    var like: Int = 0,
    @SerializedName("first_card_click")
    var firstCardClick: Int = 0,
    @SerializedName("gift_coin_get")
    var giftCoinGet: Int = 0,
    @SerializedName("banner_vip_exit")
    var bannerVipExit: Int = 0,
    @SerializedName("search_history_click")
    var searchHistoryClick: Int = 0,
    @SerializedName("rate_us")
    var rateUs: Int = 1,
    @SerializedName("apply_success")
    var applySuccess: Int = 0,
    @SerializedName("first_control_category_click")
    var firstControlCategoryClick: Int = 0,
    @SerializedName("first_wallpaper_category_click")
    var firstWallpaperCategoryClick: Int = 0,
    @SerializedName("unlock_success")
    var unlockSuccess: Int = 0
) {
    /**
     * Each flag is recomputed from its field on every read, so setting applySuccess from 0 to 2
     * makes this true at once; negative values also count as enabled.
     */
    val applySuccessClickEnabled: Boolean
        get() = applySuccess != 0
    val unlockSuccessEnabled: Boolean
        get() = unlockSuccess != 0
    val saveSuccessEnabled: Boolean
        get() = saveSuccess != 0
    val searchHistoryClickEnabled: Boolean
        get() = searchHistoryClick != 0
    val firstCardClickEnabled: Boolean
        get() = firstCardClick != 0
    val likeEnabled: Boolean
        get() = like != 0
    val giftCoinGetEnabled: Boolean
        get() = giftCoinGet != 0
    val bannerVipExitEnabled: Boolean
        get() = bannerVipExit != 0
    val firstWallpaperCategoryClickEnabled: Boolean
        get() = firstWallpaperCategoryClick != 0
    val firstControlCategoryClickEnabled: Boolean
        get() = firstControlCategoryClick != 0
}
