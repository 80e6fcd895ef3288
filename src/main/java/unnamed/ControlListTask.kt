/*
 * Runs one step of the downloaded controls list as a suspend lambda chosen by kind: 8 starts
 * loading the download files, 18 puts results into the fragment's adapter and shows the list, and
 * any other kind clears the adapter and shows the empty view. Both display branches set dataLoaded
 * and hide the loading indicator.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The downloaded controls list's steps: kind 8 loads the list (deleting nothing), kind 18 shows
 * the loaded controls, kind 9 shows the empty state.
 */
internal class ControlListTask(
    private val fragment: DownloadControlFragment2,
    private val results: List<SourceBrief>?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> fragment.loadDownloadFiles(null)
            18 -> {
                // Null results become an empty list, so kind 18 still shows the list view, only
                // empty, not the no-data view.
                fragment.getAdapter().setItems(results.orEmpty())
                fragment.dataLoaded = true
                (fragment.binding.loadingView as LoadingIndicatorView).visibility = View.GONE
                (fragment.binding.noDataView as ListNoDataView).visibility = View.GONE
                (fragment.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
            }
            else -> {
                // dataLoaded is still set here, so an empty outcome counts as loaded too.
                fragment.getAdapter().setItems(emptyList())
                fragment.dataLoaded = true
                (fragment.binding.loadingView as LoadingIndicatorView).visibility = View.GONE
                (fragment.binding.recyclerView as RecyclerView).visibility = View.GONE
                (fragment.binding.noDataView as ListNoDataView).visibility = View.VISIBLE
            }
        }
    }
}
