/*
 * Holds the theme preview slide settings. SerializedName is imported as c_2, so each annotation
 * maps a field to its JSON key.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as c_2

data class ThemePreview(
    @c_2("preview_slide_on")
    var previewSlideOn: Boolean = false,
    @c_2("preview_slide_adsfreq")
    var previewSlideAdsFreq: Int = 1,
    @c_2("preview_medium_banner_btn_top")
    var previewMediumBannerBtnTop: Boolean = false,
)
