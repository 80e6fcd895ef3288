/*
 * Parses an ad-mediation config from JSON with Gson and prunes its ads to entries whose type
 * matches an AdType. updateSuccess records the prefix of ads that ends at the entry that
 * succeeded. adList then serves that prefix instead of the full list until reset, or an update
 * with an unknown entry, clears it. bannerMax takes the first MAX banner or native entry from
 * adList.
 */
package com.ad.mediation.sdk.models

import com.google.gson.Gson
import kotlin.math.min
import unnamed.DebugConfig

data class AdMediationConfig(
    var ads: List<AdMediationAdInfo> = listOf(),
    var layout: Int = 0,
    var refreshInterval: Int = 20,
    var heartbeat: Int = 0,
    var cacheNum: Int = 1,
    var retryTime: Int = 0,
    var smallSize: Int = 0,
    var btnBottom: Boolean = true,
) {
    companion object {
        @JvmStatic
        fun buildByJson(json: String): AdMediationConfig? {
            try {
                DebugConfig.d("AdMediationConfig", "json $json")
                // Empty input or an empty object yields null, as does any parse error, which is
                // only logged.
                if (json.isEmpty() || json == "{}") {
                    return null
                }
                return Gson().fromJson(json, AdMediationConfig::class.java)?.apply {
                    check()
                }.apply {
                    DebugConfig.d("AdMediationConfig", "ret $this")
                }
            } catch (throwable: Throwable) {
                DebugConfig.e("AdMediationConfig", "$throwable")
            }
            return null
        }
    }

    val adList: List<AdMediationAdInfo>
        get() {
            if (lastSuccessList == null) {
                return ads
            }
            return lastSuccessList!!
        }

    fun check() {
        ads = ads.filter {
            it.check()
        }
    }

    fun isTop(adWrapper: AdMediationAdInfo?): Boolean {
        if (adWrapper == null) {
            return false
        }
        if (ads.isEmpty()) {
            return true
        }
        val index = ads.indexOf(adWrapper)
        // Only indexes 0 and 1 count; an unknown entry has index -1 and is not top.
        return index == 0 || index == 1
    }

    var lastSuccessList: List<AdMediationAdInfo>? = null

    fun reset() {
        lastSuccessList = null
    }

    fun updateSuccess(adWrapper: AdMediationAdInfo?): Int {
        adWrapper?.let {
            val length = ads.indexOf(it)
            if (length > -1) {
                // An entry at index 2 gives size 3, so lastSuccessList holds ads[0..2] and adList
                // shrinks to those three.
                val size = min(ads.size, length + 1)
                lastSuccessList = ads.subList(0, size)
                return size
            }
        }
        lastSuccessList = null
        return -1
    }

    val bannerMax: AdMediationAdInfo?
        get() {
            adList.forEach {
                if (it.adType == AdType.AD_MAX_BANNER || it.adType == AdType.AD_MAX_NATIVE) {
                    return it
                }
            }
            return null
        }

}
