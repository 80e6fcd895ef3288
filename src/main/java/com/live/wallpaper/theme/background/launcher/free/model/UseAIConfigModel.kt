package com.live.wallpaper.theme.background.launcher.free.model

import unnamed.JsonKey

/**
 * Each field binds to the snake_case key in its annotation; defaults include 500 coins and 8 daily
 * creations.
 */
data class UseAIConfigModel(
    @JsonKey("ai_control")
    var switch: Boolean = false,
    @JsonKey("unlock_ad_number_first")
    var unlockADNumberFirst: Int = 1,
    @JsonKey("unlock_ad_number")
    var unlockADNumber: Int = 2,
    @JsonKey("unlock_with_coin_when")
    var unlockWithCoinWhen: Int = 3,
    @JsonKey("unlock_coin_number")
    var unlockCoinNumber: Int = 500,
    @JsonKey("daily_create_limit")
    var dailyCreateLimit: Int = 8,
    @JsonKey("vip_create_limit")
    var vipCreateLimit: Int = 8,
)
