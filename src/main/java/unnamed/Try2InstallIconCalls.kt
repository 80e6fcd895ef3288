package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity
import com.themekit.widgets.themes.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The icon install screen's install step and its views, for the install body that runs on it
 * (BackgroundTaskCoroutine2, task 12).
 */

/** Mode 2 installs without the permission and shortcut support checks. */
val Try2InstallIconActivity.Companion.autoInstall: Boolean
    get() = iconMode == 2

/** The install screen's views. */
class Try2InstallIconBinding(@JvmField val progressBar: ProgressBar) {
    /** The medium banner at the screen's foot; hidden for good once ads are removed (ListCallback 27). */
    @JvmField var mediumBannerView: AdNewMediumBannerView? = null
}

private const val PROGRESS_TAG = "try2_install_icon_progress"
private const val BANNER_TAG = "try2_install_icon_banner"

/** The screen's progress bar, added to its content on first use. */
val Try2InstallIconActivity.binding: Try2InstallIconBinding
    get() {
        val content = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content)
        val bar = content.findViewWithTag<ProgressBar>(PROGRESS_TAG) ?: ProgressBar(this).also {
            it.tag = PROGRESS_TAG
            content.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val banner = content.findViewWithTag<AdNewMediumBannerView>(BANNER_TAG) ?: AdNewMediumBannerView(this).also {
            it.tag = BANNER_TAG
            content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        return Try2InstallIconBinding(bar).also { it.mediumBannerView = banner }
    }

/**
 * Asks the launcher to pin a shortcut that opens packageName under appName with the icon in
 * iconFile. Returns 0 when the request was made, -1 when it could not be (no such app, no icon,
 * pinning unsupported or refused), 1 when the item is not enabled (nothing to install).
 */
suspend fun Try2InstallIconActivity.requestIconShortcut(context: Context, packageName: String, appName: String, iconFile: File,
                                                        autoInstall: Boolean, enabled: Boolean): Int {
    if (!enabled) {
        return 1
    }
    val icon = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(iconFile.path) } ?: return -1
    val launch = context.packageManager.getLaunchIntentForPackage(packageName) ?: return -1
    return try {
        if (!autoInstall && !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return -1
        }
        val info = ShortcutInfoCompat.Builder(context, packageName + "_" + iconFile.name)
            .setShortLabel(appName.ifEmpty { packageName })
            .setIcon(IconCompat.createWithBitmap(icon))
            .setIntent(launch)
            .build()
        if (ShortcutManagerCompat.requestPinShortcut(context, info, null)) 0 else -1
    } catch (e: Exception) {
        -1
    }
}

fun Try2InstallIconActivity.installIcon(context: Context, packageName: String, appName: String, iconFile: File,
                                        autoInstall: Boolean, enabled: Boolean, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { requestIconShortcut(context, packageName, appName, iconFile, autoInstall, enabled) }

/** Reports an install's result (0 made, -1 failed) and hides the progress. */
class InstallResultRunnable(private val code: Int, private val activity: Try2InstallIconActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.binding.progressBar.visibility = android.view.View.GONE
        val message = if (code == 0) R.string.set_successful else R.string.shortcut_error_exception
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
