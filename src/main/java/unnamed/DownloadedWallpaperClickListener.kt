package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The downloaded wallpapers' buttons by kind. 0: the empty view's "explore" closes the list so
 * the user is back on the main screen; 1: the delete button asks first, then deletes the
 * selected wallpapers, leaves delete mode and reloads the list.
 */
class DownloadedWallpaperClickListener(private val fragment: MyDownloadWallpaperFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.activity?.finish()
            else -> fragment.showDeleteDialog {
                val keys = fragment.getSelectedPaths()
                fragment.refresh()
                fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadWallpapers(keys) }
            }
        }
    }
}
