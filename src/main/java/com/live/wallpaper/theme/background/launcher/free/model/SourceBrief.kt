/*
 * Describes one downloadable or local content item: a theme, wallpaper, widget, icon pack or
 * control-center skin. It can be filled by Gson from server JSON or built from a file or folder on
 * disk. The file constructors derive the key, the storage key and the preview paths from the file
 * name and fixed child file names, with a different layout for each content type. Equality and
 * hashing use only the key. The storage key and lock state feed the local unlock records.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity
import unnamed.ContentType
import unnamed.RemoteConfigManager
import unnamed.toKeySuffix
import java.io.File
import java.io.Serializable

data class SourceBrief(
    var key: String? = null,
    ) : Serializable {

    var name: String? = null
    var packageUrl: String? = null
    /**
     * Gson maps the JSON field "type" here; the file constructor sets it to the content type's id.
     */
    @SerializedName("type")
    var sourceType: Int = -1
    var localType: ContentType = ContentType.NO_VALUE
    var themeThumb: String? = null
    var livewallaperThumb: String? = null
    var controlCenterThumb: String? = null
    var lastModified: Long = 0
    var localPage: Int = 1
    //是否免费，0是免费，1是收费
    var isFree: Int = 0
    var isSelected: Boolean = false
    var localIndexInPage: Int = 0
    var widgetType: Int = 8
    var wallpaperType: Int = WALLPAPER_TYPE_NORMAL
    /**
     * 本地唯一表示，为空时由 key~packageUrl 拼接
     */
    var _storageKey: String? = null
    var thumb: String? = null
    var localInstances: String = ""
    var previewSmall: String? = null
    var previewLarger: String? = null
    var previewShort: String? = null
    var previewLong: String? = null
    var controlCenterMusicPrev: String? = null
    var controlCenterLightEmptyPrev: String? = null
    var controlCenterLightFullPrev: String? = null
    var controlCenterControlPrev: String? = null
    //是否是热门
    var isHot: Boolean = false
    var isNew: Boolean = false
    /**
     * 保存资源元素被锁定状态，使用此变量去判断是否解锁。
     */
    var isAdLocked: Boolean = !ifFree()

    /**
     * A status-bar wallpaper type overrides sourceType. For it, the key is the folder name up to
     * the first "~": "clock~12" gives key "clock" and storage key "clock~12".
     */
    constructor(file: File, sourceType: ContentType, widgetType: Int = 8, templateKey: String = "", wallpaperType: Int = WALLPAPER_TYPE_NORMAL) : this(
        file.name
    ) {
        this.lastModified = file.lastModified()
        this.localType = sourceType
        this.sourceType = sourceType.typeId
        this.widgetType = widgetType
        this.wallpaperType = wallpaperType
        if (wallpaperType == WALLPAPER_TYPE_STATUS_BAR) {
            // key 取文件名中 "~" 之前的部分
            key = file.name.takeIf { it.indexOf("~") != -1 }?.substring(0, file.name.indexOf("~")) ?: file.name
            _storageKey = file.name
            thumb = File(file, "preview.jpg").takeIf { it.exists() && it.isFile }?.absolutePath
                ?: (File(file, "preview.gif").absolutePath)
        } else when (sourceType) {
            ContentType.STILL_WALLPAPER,
            ContentType.LIVE_WALLPAPER,
            ContentType.AI -> {
                // Here the file is a single media file, not a folder. Only .jpg and .mp4 names set
                // _storageKey: "sky~3.jpg" gives storage key "sky~3" and key "sky". Any other
                // extension leaves _storageKey null and key "".
                thumb = if (file.isFile && file.exists()) file.absolutePath else ""
                if (file.name.endsWith(".jpg")) {
                    _storageKey = file.name.removeSuffix(".jpg")
                } else if (file.name.endsWith(".mp4")) {
                    _storageKey = file.name.removeSuffix(".mp4")
                }
                key = _storageKey.orEmpty().substringBefore("~")
            }

            ContentType.DIY_LIVE_WALLPAPER -> {
                // The key comes from templateKey, not the file name. A templateKey starting with
                // "~" would give an empty key, so the whole templateKey is used instead. The
                // folder name is kept in localInstances.
                key = templateKey.indexOf("~").takeIf { it != -1 }?.let { templateKey.substring(0, it) } ?: templateKey
                if (key.isNullOrEmpty()) key = templateKey
                _storageKey = templateKey
                localInstances = file.name
                thumb = file.listFiles()
                    ?.find { childFile -> childFile.isFile && childFile.name.endsWith("preview.jpg", true) }
                    ?.absolutePath ?: ""
            }

            ContentType.DIY_WIDGET_XLARGE -> {
                key = file.name
                _storageKey = file.name
                // Prefers widget.png, then the first plain file in the folder, then "".
                thumb = File(file, "widget.png")
                    .takeIf { it.exists() && it.isFile }
                    ?.absolutePath
                    ?: file.listFiles()
                        ?.find { it.isFile }
                        ?.absolutePath
                            ?: ""
            }

            ContentType.WIDGET -> {
                key = file.name.takeIf { it.indexOf("~") != -1 }?.substring(0, file.name.indexOf("~")) ?: file.name
                _storageKey = file.name
                // In each image fallback like this, the .gif or .png path is returned even when
                // that file does not exist, so the result is never null.
                previewSmall = File(file, "widgets_small_preview.jpg").takeIf { it.exists() && it.isFile }?.absolutePath
                    ?: (File(file, "widgets_small_preview.gif").absolutePath)
                previewLarger = File(file, "widgets_large_preview.jpg").takeIf { it.exists() && it.isFile }?.absolutePath
                    ?: (File(file, "widgets_large_preview.gif").absolutePath)
                thumb = File(file, "widgets_medium_preview.jpg").takeIf { it.exists() && it.isFile }?.absolutePath
                    ?: File(file, "widgets_medium_preview.gif").absolutePath
            }

            ContentType.ICON -> {
                key = file.name.takeIf { it.indexOf("~") != -1 }?.substring(0, file.name.indexOf("~")) ?: file.name
                _storageKey = file.name
                thumb = File(file, "icons_list_view.png").takeIf { it.exists() && it.isFile }?.absolutePath
                    ?: (File(file, "icons_list_view.jpg").absolutePath)
            }

            ContentType.CONTROL,
            ContentType.DIY_CONTROL,
            ContentType.DIY_STATUS_BAR -> {
                key = file.name.takeIf { it.indexOf("~") != -1 }?.substring(0, file.name.indexOf("~")) ?: file.name
                _storageKey = file.name
                thumb = File(file, "preview.jpg").takeIf { it.exists() && it.isFile }?.absolutePath
                    ?: (File(file, "preview.png").absolutePath)
                // Each of these previews is null when no jpg, png or webp file with that base name
                // exists.
                controlCenterMusicPrev = findPreviewFile(file, "music_preview")
                controlCenterLightEmptyPrev = findPreviewFile(file, "light_empty_preview")
                controlCenterLightFullPrev = findPreviewFile(file, "light_full_preview")
                controlCenterControlPrev = findPreviewFile(file, "control_preview")
            }

            else -> {
                key = file.name.takeIf { it.indexOf("~") != -1 }?.substring(0, file.name.indexOf("~")) ?: file.name
                _storageKey = file.name
                previewShort = File(file, "preview_short.jpg").absolutePath
                previewLong = File(file, "preview_long.jpg").absolutePath
                thumb = File(file, "list_view.jpg").takeIf { it.exists() && it.isFile }?.absolutePath
                    ?: (File(file, "list_view.gif").absolutePath)
            }
        }
    }

    /**
     * Items with isFree 0 are always free. Paid items count as free only when the remote flag
     * "android_vip_badge_show" is false.
     */
    fun ifFree(): Boolean {
        return if (isFree == 0) {
            true
        } else {
            val remoteConfig = RemoteConfigManager.getInstance()
            !remoteConfig.getBoolValue("android_vip_badge_show", remoteConfig.defaults["android_vip_badge_show"] as Boolean)
        }
    }

    /**
     * Leaves localType at NO_VALUE and sourceType at -1. For wallpapers only a ".jpg" suffix is
     * stripped from the key; the name is not cut at "~".
     */
    constructor(file: File, wallpaper: Boolean = false) : this(file.name) {
        if (wallpaper) {
            thumb = if (file.isFile && file.exists()) file.absolutePath else ""
            if (file.name.endsWith(".jpg")) {
                key = file.name.removeSuffix(".jpg")
            }
        } else {
            previewShort = File(file, "preview_short.jpg").absolutePath
            previewLong = File(file, "preview_long.jpg").absolutePath
            thumb = File(file, "list_view.jpg")
                .takeIf { it.isFile && it.exists() }?.absolutePath
                ?: File(file, "list_view.gif").absolutePath
        }
    }

    /**
     * Takes the long preview first, then the short one, then the thumbnail. Still and live
     * wallpapers usually have only thumb set.
     */
    fun getPreview(): String? = previewLong ?: previewShort ?: thumb

    /**
     * Builds the fallback key~suffix once and caches it. For example, key "abc" yields "abc~" plus
     * the packageUrl suffix, and later calls return the cached value.
     */
    fun getStorageKey(): String {
        return if (!_storageKey.isNullOrBlank()) _storageKey.orEmpty()
        else (key.orEmpty() + "~" + packageUrl.orEmpty().toKeySuffix()).also { _storageKey = it }
    }

    /**
     * Extensions are tried in the order jpg, png, webp, and the first regular file found wins.
     */
    private fun findPreviewFile(file: File, fileNameWithoutExt: String): String? {
        return listOf("jpg", "png", "webp").asSequence()
            .map { ext -> File(file, "$fileNameWithoutExt.$ext") }
            .firstOrNull { it.exists() && it.isFile }
            ?.absolutePath
    }

    /**
     * Two items with the same key are equal even if their storage keys, types or lock states
     * differ. hashCode matches this rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceBrief) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SourceBrief(key=$key)"
    }

    /**
     * Copies only the key (empty if null) and the current lock flag into a new unlock record.
     */
    fun toLiveWallpaperEntity(): RewardAdUnlockStatusEntity {
        val entity = RewardAdUnlockStatusEntity()
        entity.key = key.orEmpty()
        entity.isLocked = isAdLocked
        return entity
    }

    /**
     * Keeps the order general preview, control, light-empty, light-full, music, and drops nulls
     * and blank paths such as "".
     */
    fun getControlPreviewList(): List<String> {
        return listOfNotNull(
            getPreview(),
            controlCenterControlPrev,
            controlCenterLightEmptyPrev,
            controlCenterLightFullPrev,
            controlCenterMusicPrev
        ).filter { it.isNotBlank() }
    }

    companion object {
        const val WALLPAPER_TYPE_NORMAL = 0
        /**
         * A wallpaperType with this value makes the file constructor ignore sourceType when
         * choosing the layout.
         */
        const val WALLPAPER_TYPE_STATUS_BAR = 6
    }
}
