/*
 * Gson-mapped interstitial ad settings: a cooldown, three loading timeouts and a frequency block
 * that picks a per-user strategy. The timeouts are private and read only through getters that turn
 * negative values into 0.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * cooldownDuration and frequency are public and are returned unchecked, so a negative cooldown
 * passes through as is.
 */
data class InterAdStrategyConfig(
    @SerializedName("cooldown_duration")
    var cooldownDuration: Int = 10,
    @SerializedName("firstopen_loading_timeout")
    private var firstOpenLoadingTimeout: Int = 10,
    @SerializedName("splash_loading_timeout")
    private var splashLoadingTimeout: Int = 5,
    @SerializedName("others_loading_timeout")
    private var othersLoadingTimeout:Int = 3,
    @SerializedName("frequency")
    var frequency: InterAdStrategyFrequency = InterAdStrategyFrequency(),
) {

    /**
     * 默认10，负值按0处理
     */
    fun getFirstOpenLoadingTimeout(): Int {
        // Example: a config value of -5 returns 0, while 7 returns 7.
        return if (firstOpenLoadingTimeout < 0) {
            0
        } else firstOpenLoadingTimeout

    }

    /**
     * 默认5，负值按0处理
     */
    fun getSplashLoadingTimeout(): Int {
        return if (splashLoadingTimeout < 0) {
            0
        } else splashLoadingTimeout
    }

    /**
     * 默认3，负值按0处理
     */
    fun getOthersLoadingTimeout(): Int {
        return if (othersLoadingTimeout < 0) {
            0
        } else othersLoadingTimeout
    }
}
