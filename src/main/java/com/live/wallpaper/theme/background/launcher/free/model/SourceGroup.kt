/*
 * Wraps source briefs into typed groups whose order comes from the remote search config.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import unnamed.RemoteConfigManager

data class SourceGroup(val type : Int, val list : List<SourceBrief>?, val category: CategoryRecommend? = null) {

    constructor(type: Int, item: SourceBrief) : this(type, listOf(item), null)

    companion object {
        fun fromMap(typeList : Map<String, List<SourceBrief>>?) : List<SourceGroup>  {
            // A null or empty map returns early, so the remote config is never read.
            if (typeList.isNullOrEmpty()) {
                return emptyList()
            }
            // Order follows searchCategoryType, not the map. Types with no matching string key are
            // dropped, so config [3, 1] with keys "1" and "3" yields group 3 and then group 1.
            return RemoteConfigManager.getInstance().getSearchConfig(false).searchCategoryType.mapNotNull { type ->
                typeList[type.toString()]?.let { list ->
                    SourceGroup(type, list)
                }
            }
        }
    }
}
