/*
 * Immutable holder for status bar height, paddings, text sizes and optional text colors, with
 * defaults.
 */
package com.elbelix.plugin.model

data class StatusBarPackSpec(
    val height: Int = 24,
    val paddingStart: Int = 5,
    val paddingEnd: Int = 5,
    val batteryTextSize: Int = 12,
    val timeTextSize: Int = 12,
    val batteryTextColor: String? = null,
    val timeTextColor: String? = null
)
