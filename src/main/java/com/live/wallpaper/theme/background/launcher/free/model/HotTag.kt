/*
 * Serializable tag record; only name, the constructor property, counts in equals, hashCode and
 * copy, while alias, key and style do not.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class HotTag(var name: String? = null) : Serializable {
    var alias: String? = null
    var key: String? = null
    var style = 3
}
