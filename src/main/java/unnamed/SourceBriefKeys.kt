package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/** SourceBrief.getStorageKey() under the property name its Kotlin callers use. */
val SourceBrief.storageKey: String
    get() = getStorageKey()
