/*
 * Holds one widget's text, color, spacing and clock styling as mutable constructor properties with
 * defaults, and implements java.io.Serializable so an instance can be written with Java object
 * serialization.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString cover every property below; alignments
 * default to -1, colors to empty strings, alpha to 1f and intCommonField to 20.
 */
data class WidgetFormat(
    var font: String = "",
    var content: String? = "",
    var textAlignment: Int = -1,
    var textSize: Float = 0f,
    var textHeight: Int = 0,

    var textColor: String = "",
    var alpha: Float = 1f,
    var topSpacing: Int = 0,
    var bottomSpacing: Int = 0,
    var textColor_capital_day: String = "",
    var textColor_past: String = "",
    var textColor_future: String = "",
    var textColor_now: String = "",
    var bgColor_now: String = "",

    var selectedBgColor: String = "",
    var selectedTextColor: String = "",
    var unSelectedTextColor: String = "",

    var backgroundColor: String = "",
    var topTextAlignment: Int = -1,
    var bottomTextAlignment: Int = -1,
    var intCommonField: Int = 20,

    var padding: Int = 0,
    var borderColor: String = "",

    var tintColor: String = "",

    var dialColor: String = "",
    var containerColor: String = "",
    var clockPadding: Int = 0,


    ) : Serializable
