/*
 * Holds per-placement switches for native ads, read from JSON through the SerializedName keys, and
 * turns each stored integer into a read-only Boolean flag. The raw values are private, so callers
 * only see the derived "Enabled" properties, and any nonzero number counts as on. Every switch
 * defaults to 1, so a placement stays enabled unless its value is 0.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * lets a reflective deserializer start from these defaults and leave a placement on when its key
 * is absent from the JSON.
 */
data class NativeAdConfig(
    @SerialKey("wallpaper_install") private var wallpaperInstall: Int = 1,
    @SerialKey("control_install") private var controlInstall: Int = 1,
    @SerialKey("control_download") private var controlDownload: Int = 1,
    @SerialKey("control_diy_preview") private var controlDiyPreview: Int = 1,
    @SerialKey("live_install") private var liveInstall: Int = 1,
    @SerialKey("wallpaper_finish_pager") private var wallpaperFinishPager: Int = 1,
    @SerialKey("theme_install") private var themeInstall: Int = 1,
    @SerialKey("icon_install") private var iconInstall: Int = 1,
    @SerialKey("theme_preview") private var themePreview: Int = 1,
    @SerialKey("coin") private var coin: Int = 1,
    @SerialKey("help") private var help: Int = 1,
    @SerialKey("guide") private var guide: Int = 1,

    @SerialKey("clean_done_page") private var cleanDonePage: Int = 1,
    @SerialKey("cleanup_home") private var cleanupHome: Int? = 1,
    @SerialKey("cleanup_list") private var cleanupList: Int? = 1,
    @SerialKey("cleanup_battery") private var cleanupBattery: Int? = 1,
    @SerialKey("cleanup_compress") private var cleanupCompress: Int? = 1,

    @SerialKey("apply_control_success_dialog") private var applyControlSuccessDialog: Int = 1,
    @SerialKey("apply_status_bar_success_dialog") private var applyStatusBarSuccessDialog: Int = 1,
    @SerialKey("set_wallpaper_dialog") private var setWallpaperDialog: Int = 1,


    @SerialKey("widget_install")  private var widgetInstall: Int = 1,
    @SerialKey("status_bar_install")  private var statusBarInstall: Int = 1,
    @SerialKey("widget_edit")  private var widgetEdit: Int = 1,
    @SerialKey("widget_install_dialog")  private var widgetInstallDialog: Int = 1,
    @SerialKey("diy_unlock")  private var diyUnlock: Int = 1,
    @SerialKey("success_icon_install")  private var successIconInstall: Int = 1,

    ) {
    // Each flag is recomputed on every read from its private var, so it reflects the value at read
    // time; for example 0 gives false while 1 or 5 give true.
    val wallpaperInstallEnabled get() = wallpaperInstall != 0
    val controlInstallEnabled get() = controlInstall != 0
    val controlDownloadEnabled get() = controlDownload != 0
    val controlDiyPreviewEnabled get() = controlDiyPreview != 0
    val liveInstallEnabled get() = liveInstall != 0
    val wallpaperFinishPagerEnabled get() = wallpaperFinishPager != 0
    val themeInstallEnabled get() = themeInstall != 0
    val iconInstallEnabled get() = iconInstall != 0
    val themePreviewEnabled get() = themePreview != 0
    val coinEnabled get() = coin != 0
    val helpEnabled get() = help != 0
    val guideEnabled get() = guide != 0

    val cleanDonePageEnabled get() = cleanDonePage != 0
    // The four cleanup switches are nullable, and null is treated as enabled, the same as the
    // default; for example cleanupHome = null gives true, 0 gives false and 3 gives true.
    val cleanupHomeEnabled get() = (cleanupHome == null || cleanupHome != 0)
    val cleanupListEnabled get() = (cleanupList == null || cleanupList != 0)
    val cleanupBatteryEnabled get() = (cleanupBattery == null || cleanupBattery != 0)
    val cleanupCompressEnabled get() =  (cleanupCompress == null || cleanupCompress != 0)

    // The dialog and widget switches below follow the plain nonzero rule, so 0 is the only value
    // that turns them off.
    val applyControlSuccessDialogEnabled get() = applyControlSuccessDialog != 0
    val applyStatusBarSuccessDialogEnabled get() = applyStatusBarSuccessDialog != 0
    val setWallpaperDialogEnabled get() = setWallpaperDialog != 0


    val widgetInstallEnabled get() = widgetInstall != 0
    val statusBarInstallEnabled get() = statusBarInstall != 0
    val widgetEditEnabled get() = widgetEdit != 0
    val widgetInstallDialogEnabled get() = widgetInstallDialog != 0
    val diyUnlockEnabled get() = diyUnlock != 0
    val successIconInstallEnabled get() = successIconInstall != 0
}
