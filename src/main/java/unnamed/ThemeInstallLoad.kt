package unnamed

import android.content.Context
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.BigThemeMode
import kotlin.coroutines.Continuation

/** Whether the theme's folder holds an expansion pack (a live wallpaper or a control centre). */
fun BigThemeMode.verifyUrl(context: Context): Boolean =
    getExpansionPacksRes(context, ContentType.LIVE_WALLPAPER).first != null ||
        getExpansionPacksRes(context, ContentType.CONTROL).first != null

/**
 * After the theme install screen's files are checked (holder holds what verifyUrl found): the
 * screen's buttons and download state are redrawn on its UI thread, unless it is closing.
 */
class InstallUiTask(
    private val holder: ValueHolder,
    private val activity: ThemeInstallActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs as a coroutine block (scope, continuation); it never suspends. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (activity.isDestroyed || activity.isFinishing) return Unit
        activity.runOnUiThread { activity.updateViews() }
        return Unit
    }
}
