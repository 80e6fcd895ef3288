/*
 * Holds the ad unit IDs and bidding switch for one ad platform, filled from JSON whose snake_case
 * keys map onto the fields through Gson. buildByJson is the entry point: it returns null for empty
 * input, the exact text "{}", or any parse failure, so callers must handle a missing config.
 */
package com.ad.mediation.sdk.models

import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import unnamed.DebugFlags

/**
 * Olaex平台广告配置模型
 */
data class OlaexAdConfig(
    @SerializedName("bid_enabled")
    var bidEnabled: Boolean = false,

    @SerializedName("app_key")
    var appKey: String = "",

    @SerializedName("inter_id")
    var interId: String = "",

    @SerializedName("reward_id1")
    var rewardId1: String = "",

    @SerializedName("reward_id2")
    var rewardId2: String = "",

    @SerializedName("native_id")
    var nativeId: String = "",

    @SerializedName("native_banner_id")
    var nativeBannerId: String = ""
) {
    /**
     * 获取所有非空的激励视频ID
     */
    fun getRewardIds(): List<String> {
        // Keeps the order rewardId1 then rewardId2 and drops blank entries, so ("r1", " ") gives
        // ["r1"].
        return listOf(rewardId1, rewardId2).filter { it.isNotBlank() }
    }

    companion object {
        private const val TAG = "OlaexAdConfig"

        /**
         * 从JSON构建配置
         */
        @JvmStatic
        fun buildByJson(json: String): OlaexAdConfig? {
            return try {
                // The "{}" match is exact, so "{ }" still reaches Gson.
                if (json.isNotEmpty() && json != "{}") {
                    Gson().fromJson(json, OlaexAdConfig::class.java)
                } else {
                    null
                }
            } catch (t: Throwable) {
                // Any Throwable from parsing becomes null; it is logged only when debug logging is
                // on.
                if (DebugFlags.debugLogging) Log.e(TAG, t.toString())
                null
            }
        }
    }
}
