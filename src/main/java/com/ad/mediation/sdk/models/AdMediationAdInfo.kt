/*
 * One configured ad entry; check sets adType to the AdType whose string equals type, and leaves it
 * unchanged when none match.
 */
package com.ad.mediation.sdk.models

data class AdMediationAdInfo(
    var type: String? = null,
    var id: String = "",
    var adType: AdType = AdType.AD_ADMOB_NATIVE
) {
    fun check(): Boolean {
        AdType.values().forEach {
            if (it.type == type) {
                adType = it
                return true
            }
        }
        return false
    }
}
