package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The downloaded controls and DIY controls lists. Kind 0 (the empty state's explore button)
 * leaves the downloads screen; kind 1 (the delete button) asks first, then ends delete mode and
 * reloads the list with the selected items deleted. The chosen count is shown by TypedDelegate.
 */
class ControlClickListener(private val fragment: BillListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.activity?.finish()
            return
        }
        fragment.showDeleteDialog {
            when (fragment) {
                is DownloadControlFragment2 -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadDownloadFiles(keys) }
                }
                is DownloadControlFragment -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadDiyFiles(keys) }
                }
            }
        }
    }
}
