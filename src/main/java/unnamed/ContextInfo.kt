/*
 * Gives the download directory path for each kind of package (widgets, controls, DIY live
 * wallpapers, themes and status bars) by handing the context to the matching DiyStorage getter.
 */
package unnamed

import android.content.Context

/** The directory each screen's downloaded packages are unpacked into. */
object ContextInfo {
    @JvmStatic
    fun contextValue(context: Context): String = DiyStorage.getWidgetDir(context)

    @JvmStatic
    fun controlDownloadValue(context: Context): String = DiyStorage.getControlDir(context)

    @JvmStatic
    fun diyWallpaperValue(context: Context): String = DiyStorage.getDiyLiveDir(context)

    @JvmStatic
    fun themeValue(context: Context): String = DiyStorage.getThemeDir(context)

    @JvmStatic
    fun statusBarValue(context: Context): String = DiyStorage.getStatusBarDir(context)
}
