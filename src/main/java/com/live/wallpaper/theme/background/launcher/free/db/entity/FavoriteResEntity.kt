/*
 * Holds one favorited resource as a serializable data class: its key, package link, several
 * preview and thumbnail links, and integer type codes.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

/**
 * Every property is a var with a default, so an empty instance can be built and then filled one
 * field at a time.
 */
data class FavoriteResEntity(
    var key: String = "",

    var packageUrl: String? = null,

    var thumb: String? = null,

    var previewLong: String? = null,

    var previewShort: String? = null,

    var previewSmall: String? = null,

    var previewLarger: String? = null,

    var isFree: Int = 0,

    var type: Int = -1,

    var widgetType: Int = 8,

    var wallpaperType: Int = 0,

    var storageKey: String? = null,

    var controlCenterThumb: String? = null,

    var livewallaperThumb: String? = null,

    var themeThumb: String? = null
) : Serializable
