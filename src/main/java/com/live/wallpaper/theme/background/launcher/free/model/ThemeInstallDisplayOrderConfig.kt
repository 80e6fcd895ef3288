/*
 * Holds display order settings for regular themes under JSON "theme" and for big themes under
 * "big_theme", each defaulting to a new instance.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class ThemeInstallDisplayOrderConfig(@SerializedName("theme") var theme : ThemeDisplayOrder = ThemeDisplayOrder(),
                                          @SerializedName("big_theme") var bigTheme : BigThemeDisplayOrder = BigThemeDisplayOrder())
