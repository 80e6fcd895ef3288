// Stand-in for Moloco SDK internals (not the real library): called members only.
@file:JvmName("MolocoAdKt")
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: String?, revenue: Float? = null, revenuePrecision: String? = null): MolocoAd =
    MolocoAd(adUnitId ?: "", revenue, revenuePrecision)
