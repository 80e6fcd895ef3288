/*
 * Copies a stored favorite onto a new SourceBrief, field by field; the file-level JVM name fixes
 * the generated class name that Java callers see.
 */
@file:JvmName("FavoriteResEntityKt")

package com.live.wallpaper.theme.background.launcher.free.db.entity

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

fun FavoriteResEntity.toSourceBrief(): SourceBrief {
    // The key goes into the constructor, and the other fields are set inside apply, which returns
    // the new SourceBrief.
    return SourceBrief(key).apply {
        this.packageUrl = this@toSourceBrief.packageUrl
        this.thumb = this@toSourceBrief.thumb
        this.previewLong = this@toSourceBrief.previewLong
        this.previewShort = this@toSourceBrief.previewShort
        this.previewSmall = this@toSourceBrief.previewSmall
        this.previewLarger = this@toSourceBrief.previewLarger
        this.isFree = this@toSourceBrief.isFree
        // The entity's type is stored as sourceType.
        this.sourceType = this@toSourceBrief.type
        this.widgetType = this@toSourceBrief.widgetType
        this.wallpaperType = this@toSourceBrief.wallpaperType
        this.themeThumb = this@toSourceBrief.themeThumb
        // storageKey is copied into the underscore-prefixed _storageKey.
        this._storageKey = this@toSourceBrief.storageKey
        this.controlCenterThumb = this@toSourceBrief.controlCenterThumb
        this.livewallaperThumb = this@toSourceBrief.livewallaperThumb
    }
}
