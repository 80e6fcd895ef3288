/*
 * Gson wrapper mapping the JSON "launcherList" array to theme briefs. The list may be null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class ThemeBriefList(@SerializedName("launcherList") var list: List<ThemeBrief>? = null)
