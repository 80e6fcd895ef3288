/*
 * Gson-mapped switches for installing a single icon: unlock text and badge, first use free, an OK
 * button when install finishes, and an interstitial frequency.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields absent from the JSON keep these values.
 */
data class IconInstallConfig(
    @SerializedName("singleicon_unlocktext")
    var unlockText : Boolean = false,
    @SerializedName("singleicon_unlockbadge")
    var unlockBadge : Boolean = true,
    @SerializedName("singleicon_first_free")
    var firstFree : Boolean = false,
    @SerializedName("install_finish_ok_btn")
    var installOK : Boolean = true,
    @SerializedName("singleicon_install_ad_interfreq")
    var installAdInterFreq:Int = 0,


    )
