package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

/**
 * The search words that route to each resource type (android_search_resources_router).
 */
data class SearchResourcesRouterResponse(
    @SerializedName("searchResourcesRouter")
    val searchResourcesRouter: List<SearchResourcesRouterItem>? = null
)
