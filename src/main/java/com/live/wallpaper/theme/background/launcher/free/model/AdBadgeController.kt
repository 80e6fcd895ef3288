package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable
import unnamed.kc7

/**
 * Popup and coin badges default on; main popup and install badge default off.
 */
data class AdBadgeController(
    @field:kc7("main_reward_popup")
    var showMainPopup: Boolean = false,
    @field:kc7("popup_ad_badge")
    var popUpBadge: Boolean = true,
    @field:kc7("install_ad_badge")
    var installBadge: Boolean = false,
    @field:kc7("coin_ad_badge")
    var coinBadge: Boolean = true
) : Serializable
