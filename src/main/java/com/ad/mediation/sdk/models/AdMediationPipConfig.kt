/*
 * Parses a picture-in-picture config from JSON with Gson and returns null for empty input, an
 * empty object or a parse error. It exposes helpers for display state, validity and the clamped
 * refresh interval.
 */
package com.ad.mediation.sdk.models

import com.google.gson.Gson
import unnamed.DebugConfig

/**
 * 画中画配置：id + refreshInterval（秒）+ display（0 隐藏 1 显示）。
 */
data class AdMediationPipConfig(
    var id: String = "",
    var refreshInterval: Int = 15,
    var display: Int = 0
) {
    companion object {
        private const val TAG = "AdMediationPipConfig"
        /** 刷新间隔最小秒数 */
        const val MIN_REFRESH_INTERVAL_SEC = 5

        @JvmStatic
        fun buildByJson(json: String): AdMediationPipConfig? {
            try {
                DebugConfig.d(TAG, "json $json")
                if (json.isEmpty() || json == "{}") return null
                // No validation runs here, so a parsed config with a blank id or display 0 is
                // still returned.
                return Gson().fromJson(json, AdMediationPipConfig::class.java).also {
                    DebugConfig.d(TAG, "ret $it")
                }
            } catch (e: Throwable) {
                DebugConfig.e(TAG, "$e")
            }
            return null
        }
    }

    /** 实际使用的刷新秒数：小于 MIN 时按 MIN 执行，不大于 0 时返回 0 */
    fun getEffectiveRefreshIntervalSec(): Int =
        if (refreshInterval <= 0) 0 else maxOf(refreshInterval, MIN_REFRESH_INTERVAL_SEC)

    /**
     * Any value other than 1, including 0 and numbers such as 2, counts as disabled.
     */
    fun isDisplayEnabled(): Boolean = display == 1

    fun isValid(): Boolean = !id.isBlank() && isDisplayEnabled()
}
