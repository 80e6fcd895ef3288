package unnamed

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The live install page's install (kind 23), run off the main thread: the resource file found for
 * the theme is copied to the live wallpaper's video file, then the wallpaper install starts; the
 * card and its progress come back either way, and a failed copy is told.
 */
class InstallResourceTask(
    private val fragment: LiveInstallFragment,
    private val activity: FragmentActivity,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = fragment.resourceFile
        val copied = try {
            if (source != null && source.isFile) {
                source.copyTo(DiyStorage.getLiveFile(activity, fragment.storageKey), overwrite = true)
                true
            } else {
                false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        withContext(Dispatchers.Main) {
            if (activity.isFinishing || activity.isDestroyed) return@withContext
            (fragment.binding.secondary as CardBindingWrapper).installCard.isEnabled = true
            (fragment.binding.secondary as CardBindingWrapper).progressBar.visibility = View.GONE
            if (copied) {
                LiveInstallFragment.startInstall(fragment)
            } else {
                Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
