/*
 * Gson holder for a page of source briefs and its recommendations. Either list may be null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class SourceList(@SerializedName("resourceList") var list: List<SourceBrief>? = null,
                      @SerializedName("recommends")
                      var recommends : List<SourceBrief>? = null)
