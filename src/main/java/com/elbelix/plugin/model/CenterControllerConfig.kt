/*
 * Holds screen display settings with defaults: zero resource ids, transparent colors, white
 * status-bar icons on black, and a screenshot ban read through a function that returns true unless
 * replaced.
 */
package com.elbelix.plugin.model

import android.graphics.Color
import android.graphics.Typeface

data class CenterControllerConfig(
    val parentDrawableId: Int = 0,
    val colorLight: Int = Color.TRANSPARENT,
    val textNormalColor: Int = Color.TRANSPARENT,
    val typeface: Typeface? = null,
    val warnImageId: Int = 0,
    val watermarkImageId: Int = 0,
    val shouldBanScreenshot: () -> Boolean =  { true },
    val statusBarIconColor: Int = Color.WHITE,
    val statusBarBackgroundColor: Int = Color.BLACK,
)
