package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import unnamed.ResourceType

/**
 * The search words that route to each resource type (android_search_resources_router).
 */
data class SearchResourcesRouterResponse(
    @SerializedName("searchResourcesRouter")
    val searchResourcesRouter: List<SearchResourcesRouterItem>? = null
) {
    /**
     * Whether the keyword is one of the router's words (compared trimmed, ignoring case) and the
     * resource type of the first entry listing it; a listed word whose type this version does not
     * know gives (true, null).
     */
    fun findMatchedResourceType(keyword: String): Pair<Boolean, ResourceType?> {
        val word = keyword.trim()
        val item = searchResourcesRouter?.firstOrNull { entry ->
            entry.words?.any { it.trim().equals(word, ignoreCase = true) } == true
        } ?: return Pair(false, null)
        val type = when (item.resourceType) {
            "Theme" -> ResourceType.THEME
            "Wallpaper" -> ResourceType.WALLPAPER
            "Widget" -> ResourceType.WIDGET
            "Icon" -> ResourceType.ICON
            "ControlCenter" -> ResourceType.CONTROL
            "AI" -> ResourceType.AI
            "DiyLive" -> ResourceType.DIY_LIVE
            else -> null
        }
        return Pair(true, type)
    }
}
