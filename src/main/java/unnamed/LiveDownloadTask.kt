package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient

/**
 * The coroutine body DiyStatusBarIconViews.loadUrl launches for a live wallpaper page (kind 9):
 * downloads the live package at [url] into the activity's cache under the page's [key], then hands
 * it to the page to unpack and apply; a failed download is told with a toast.
 */
class LiveDownloadTask(
    private val fragment: LiveInstallFragment,
    private val key: String,
    private val activity: FragmentActivity,
    private val url: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (Any?) -> Unit = {
        val result = VideoDownloader(activity.cacheDir, "$key.zip", OkHttpClient(), url, null).download()
        val file = result.getOrNull()?.path
        if (file != null) {
            fragment.onIconDownloadSuccess(file, activity)
        } else {
            activity.runOnUiThread {
                fragment.isInstalling = false
                Toast.makeText(activity, R.string.no_data_try_again, Toast.LENGTH_LONG).show()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(scope, completion as Continuation<Unit>)
}
