/*
 * Depending on kind, either rebuilds the custom mask views of the DIY wallpaper screen, or shows a
 * long toast and can finish the activity. A rebuild collects the changed custom mask views by
 * child index, shows the loading layout, and continues on the IO dispatcher with a counter
 * starting at zero.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RefreshCustomViewsCoroutine {
    suspend fun run(kind: Int, s: DiyWallpaperActivity, messageResId: Int, finishAfter: Boolean) {
        if (kind == 0) {
            refreshCustomViews(s, finishAfter)
        } else {
            Toast.makeText(s, messageResId, Toast.LENGTH_LONG).show()
            if (finishAfter) s.finish()
        }
    }

    private suspend fun refreshCustomViews(s: DiyWallpaperActivity, finishAfter: Boolean) {
        val m = LinkedHashMap<Int, Any>()
        val main = s.getBinding().maskContainer as FrameLayout
        for (i in 0 until main.childCount) {
            val v = main.getChildAt(i)
            // Only views marked both changed and custom are kept, keyed by their index in the
            // container.
            if (v is DiyEditMaskView && v.change && v.custom) {
                m[i] = v
            }
        }
        (s.getBinding().loadingLayout as FrameLayout).visibility = View.VISIBLE
        val counter = ValueHolder(0)
        // The collected views are processed off the main thread
        withContext(Dispatchers.IO, DiyWallpaperSaveContinuation(counter, finishAfter, s, m, null))
    }
}
