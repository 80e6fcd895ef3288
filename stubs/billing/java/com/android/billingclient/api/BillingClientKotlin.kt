// A stand-in for the billing-ktx extensions of com.android.billingclient.api (Google Play Billing), not the real library.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = acknowledge(params)
