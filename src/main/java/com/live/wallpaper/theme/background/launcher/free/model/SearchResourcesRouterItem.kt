/*
 * Pairs a resource type with its search words; both fields are nullable and default to null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class SearchResourcesRouterItem(
    @SerializedName("resourceType")
    val resourceType: String? = null,
    @SerializedName("words")
    val words: List<String>? = null,
)
