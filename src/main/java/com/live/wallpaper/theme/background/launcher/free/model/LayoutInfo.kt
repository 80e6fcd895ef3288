/*
 * Carries one layout section (name, type, banner fields and SourceBrief resources) and is
 * Serializable; equality, hashing and text use the key only.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class LayoutInfo(
    var key: String? = null,
) : Serializable {
    var name: String? = null
    var type: Int = 0

    var banner: String? = null
    var bannerKey: String? = null
    var bannerType: Int = 0
    var bannerRelationType: Int = 0
    var resourceList: List<SourceBrief>? = null

    /**
     * Two infos with the same key are equal whatever their other fields hold, and this includes
     * two null keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LayoutInfo) {
            return false
        }
        if (key != other.key) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LayoutInfo(key=$key)"
    }
}
