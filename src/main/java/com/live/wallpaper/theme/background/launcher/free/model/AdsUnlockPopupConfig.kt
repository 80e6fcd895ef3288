/*
 * Parses a JSON string into two integer switches that each read as enabled only when exactly 1.
 * Any missing key, non-numeric value, blank input or parse failure falls back to 1, so every
 * switch is on by default.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import org.json.JSONObject

data class AdsUnlockPopupConfig(
    val leaveFromCoin: Int = 1,
    val unlockOnce: Int = 1,
) {
    val leaveFromCoinEnabled: Boolean get() = leaveFromCoin == 1
    val unlockOnceEnabled: Boolean get() = unlockOnce == 1

    companion object {
        private const val KEY_LEAVE_FROM_COIN = "leave_from_coin"
        private const val KEY_UNLOCK_ONCE = "unlock_once"

        fun fromRemote(raw: String?): AdsUnlockPopupConfig {
            val value = raw?.trim().orEmpty()
            // Blank input and an empty object both skip parsing and return the defaults.
            if (value.isEmpty() || value == "{}") return AdsUnlockPopupConfig()
            return runCatching {
                val json = JSONObject(value)
                AdsUnlockPopupConfig(
                    leaveFromCoin = json.optInt(KEY_LEAVE_FROM_COIN, 1),
                    unlockOnce = json.optInt(KEY_UNLOCK_ONCE, 1),
                )
            }.getOrElse {
                it.printStackTrace()
                AdsUnlockPopupConfig()
            }
        }
    }
}
