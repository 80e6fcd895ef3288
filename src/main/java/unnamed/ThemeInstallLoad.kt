package unnamed

import android.content.Context
import com.live.wallpaper.theme.background.launcher.free.model.BigThemeMode

/**
 * Which expansion packs the theme's folder holds: first a live wallpaper, second a control centre
 * (ActivityActionCoroutine kind 24 adds a tab for each).
 */
fun BigThemeMode.verifyUrl(context: Context): AppCandidateEntry = AppCandidateEntry(
    getExpansionPacksRes(context, ContentType.LIVE_WALLPAPER).first != null,
    getExpansionPacksRes(context, ContentType.CONTROL).first != null,
)
